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

        private var vipHidden = false

        /** The remote switch that hides the VIP entries: off here unless a test's own call sets it. */
        @JvmStatic
        fun isVipHidden(): Boolean = vipHidden

        @JvmStatic
        fun setVipHidden(hidden: Boolean) {
            vipHidden = hidden
        }
    }
}
