// Stand-in for the ahzy common library's mine view model: the signed-in user and the update flag.
package com.ahzy.common.module.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User

open class AhzyMineViewModel : ViewModel() {
    val oUser = MutableLiveData<User?>()
    val oIsNeedUpdate = MutableLiveData(false)

    /** Drops the user once the sign-in service reports no login; a signed-in user stays as set. */
    open fun loadUser(context: Context) {
        if (!AhzyLib.isLogin(context)) oUser.value = null
    }
}
