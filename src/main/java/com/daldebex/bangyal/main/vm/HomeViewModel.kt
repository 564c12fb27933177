package com.daldebex.bangyal.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.AppConfig

class HomeViewModel : ViewModel() {
    /** Whether the VIP entries are offered: VIP is enabled and the user is not VIP yet. */
    val showVipEntry = MutableLiveData(false)

    /** Reads the VIP state again, e.g. when the page comes back from the VIP or login page. */
    fun loadData() {
        showVipEntry.value = AppConfig.isVipEnabled() && !AhzyLib.isVip(null)
    }
}
