// Stand-in for the ahzy base library's page host: shows the fragment that ActivityLauncher names,
// with its arguments, and lets a BaseFragment keep the page on back.
package com.ahzy.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.arch.BaseFragment

class FragmentContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(ActivityLauncher.EXTRA_FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(ActivityLauncher.EXTRA_ARGS)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(android.R.id.content)
        if (page is BaseFragment<*> && !page.onBackPressed(false)) return
        super.onBackPressed()
    }
}
