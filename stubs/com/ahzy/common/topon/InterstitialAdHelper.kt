// Stand-in for the ahzy common library's interstitial ad helper: no ad network runs here, so no ad
// shows and the action runs at once.
package com.ahzy.common.topon

import android.app.Activity

class InterstitialAdHelper(
    private val activity: Activity,
    val placementId: String,
    val actionSwitcher: String
) {
    /** Runs action after the ad, which never shows; nothing when the activity is finishing. */
    fun show(action: () -> Unit) {
        if (!activity.isFinishing) action()
    }
}
