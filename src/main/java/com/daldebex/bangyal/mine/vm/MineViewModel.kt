/*
 * Extends the shared mine view model with a VIP state that merges the user's status flag with the
 * billing check made on each loadUser.
 */
package com.daldebex.bangyal.mine.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel : AhzyMineViewModel() {
    private val paid = MutableLiveData(false)

    /** True when the user's VIP flag is set or billing reports the app as paid. */
    val vipState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Either source firing recomputes from both; for example, mStatus false and paid true
        // still gives true.
        val update = Observer<Any?> { value = oUser.value?.mStatus == true || paid.value == true }
        addSource(oUser, update)
        addSource(paid, update)
    }

    override fun loadUser(context: Context) {
        super.loadUser(context)
        paid.value = AhzyLib.isVip(context)
    }
}
