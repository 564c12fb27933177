// Stand-in for the ahzy common library's remote app config: VIP is on and never free.
package com.ahzy.common.util

object AppConfig {
    @JvmStatic
    fun isVipEnabled(): Boolean = true

    @JvmStatic
    fun isVipFree(): Boolean = false
}
