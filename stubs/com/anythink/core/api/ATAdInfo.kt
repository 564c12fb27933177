// Stand-in for the TopOn (AnyThink) ad SDK's ad info: which placement an ad event belongs to.
package com.anythink.core.api

class ATAdInfo(val placementId: String)
