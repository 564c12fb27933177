// Stand-in for the ahzy common library's VIP flow: opens the app's pay page and, once the user is
// back, reports the billing answer (unpaid here, as no billing service runs).
package com.ahzy.common.module.mine.vip

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ahzy.base.util.ActivityLauncher
import com.ahzy.common.AhzyLib

object AhzyVipFragment {

    /**
     * Starts wxPayFragmentClass as a page. When [activity] resumes after it left for that page,
     * runs onSuccess if billing now reports VIP, then onAfter.
     */
    fun start(
        activity: FragmentActivity,
        wxPayFragmentClass: Class<out Fragment>,
        onAfter: () -> Unit,
        onSuccess: () -> Unit
    ) {
        var left = false
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> left = true
                    Lifecycle.Event.ON_RESUME -> if (left) {
                        activity.lifecycle.removeObserver(this)
                        if (AhzyLib.isVip(activity)) onSuccess()
                        onAfter()
                    }
                    Lifecycle.Event.ON_DESTROY -> activity.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
        ActivityLauncher.fromContext(activity).startFragment(wxPayFragmentClass)
    }
}
