// Stand-in for the ahzy common library's WeChat sign-in page: there is no WeChat here, so it only
// says it cannot sign in and never signs in. A tap closes it.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daldebex.bangyal.R

class WeChatLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.home_login_unavailable)
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), WeChatLoginActivity::class.java))
        }
    }
}
