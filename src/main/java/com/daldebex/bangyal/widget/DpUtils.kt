/*
 * Converts dp to pixels with the system display density, and toggles the light status bar flag of
 * an activity's decor view.
 */
package com.daldebex.bangyal.widget

import android.app.Activity
import android.content.res.Resources
import android.view.View

object DpUtils {
    @JvmStatic
    fun floatDpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = floatDpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    /** Dark status-bar icons when [light] is true, light icons otherwise. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        // Only the light-status-bar bit changes; all other flags are kept.
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

val Float.asDp: Int
    get() = DpUtils.floatDpToPx(this)
