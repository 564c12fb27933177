// Stand-in for the ahzy TopOn module's reward listener base: keeps what the ad reported.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

open class SimpleRewardAdListener {
    var rewardInfo: ATAdInfo? = null
    var lastError: AdError? = null

    open fun onReward(adInfo: ATAdInfo?) {
        rewardInfo = adInfo
    }

    open fun onRewardedVideoAdFailed(error: AdError?) {
        lastError = error
    }
}
