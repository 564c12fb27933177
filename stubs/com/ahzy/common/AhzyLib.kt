// Stand-in for the ahzy common library's entry point: billing (VIP) and sign-in state. There is no
// billing or sign-in service here, so both stay off unless a caller (a test) sets them.
package com.ahzy.common

import android.content.Context

object AhzyLib {
    private var vip = false
    private var login = false

    @JvmStatic
    fun isVip(context: Context?): Boolean = vip

    @JvmStatic
    fun setVip(isVip: Boolean) {
        vip = isVip
    }

    @JvmStatic
    fun isLogin(context: Context?): Boolean = login

    @JvmStatic
    fun setLogin(isLogin: Boolean) {
        login = isLogin
    }

    /** Buys a plan. No billing service answers here, so the purchase never completes: unpaid. */
    @JvmStatic
    fun pay(context: Context, plan: String, onResult: (paid: Boolean) -> Unit) {
        onResult(false)
    }
}
