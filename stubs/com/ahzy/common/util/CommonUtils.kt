// Stand-in for the ahzy common library's CommonUtils: the VIP icon, whether VIP entries are hidden
// and the sign-in state.
package com.ahzy.common.util

import com.ahzy.common.AhzyLib

class CommonUtils {
    class LoginState {
        fun isLoggedIn(): Boolean = AhzyLib.isLogin(null)
    }

    companion object {
        @JvmField
        val loginState = LoginState()

        /** The VIP badge, as a Glide-loadable resource URI. */
        fun getVipIcon(): String = "android.resource://com.daldebex.bangyal/drawable/home_vip_badge"

        /** VIP entries are hidden when the config turns VIP off. */
        @JvmStatic
        fun isVipHidden(): Boolean = !AppConfig.isVipEnabled()
    }
}
