// Stand-in for the TopOn (AnyThink) ad SDK's error: a code and a description.
package com.anythink.core.api

class AdError(val code: String, val desc: String)
