// Stand-in for the TopOn (AnyThink) ad SDK's reward video load listener.
package com.anythink.rewardvideo.api

import com.anythink.core.api.AdError

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(placementId: String?)

    fun onRewardVideoAutoLoadFail(placementId: String?, error: AdError?)
}
