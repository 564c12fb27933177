// Stand-in for the ahzy TopOn module's reward video helper: no ad network runs here, so no video
// loads and no reward is ever granted.
package com.ahzy.topon.module.reward

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

class RewardAdHelper2(
    private val activity: Activity,
    private val owner: LifecycleOwner,
    private val listener: SimpleRewardAdListener
) {
    /** Tries to load the placement's video: it fails, and both listeners hear it while the owner lives. */
    fun show(placementId: String, loadListener: ATRewardVideoAutoLoadListener) {
        if (activity.isFinishing || !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        val error = AdError("no_fill", "No ad network in this build")
        listener.onRewardedVideoAdFailed(error)
        loadListener.onRewardVideoAutoLoadFail(placementId, error)
    }
}
