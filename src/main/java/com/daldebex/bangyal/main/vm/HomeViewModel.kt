package com.daldebex.bangyal.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.AppConfig

class HomeViewModel : ViewModel() {
    /** VIP is enabled and the user is not VIP yet. */
    val showVipEntry = MutableLiveData(false)

    /** Reads the VIP state again (the page calls it on resume). */
    fun loadData() {
        showVipEntry.value = AppConfig.isVipEnabled() && !AhzyLib.isVip(null)
    }
}
