// Stand-in for the ahzy common library's signed-in user (account service data).
package com.ahzy.common.data.bean

data class User(
    val nickName: String? = null,
    val avatarUrl: String? = null,
    /** VIP flag. */
    val mStatus: Boolean = false,
    /** VIP expiry, "yyyy-MM-dd HH:mm:ss". */
    val expireTime: String? = null,
)
