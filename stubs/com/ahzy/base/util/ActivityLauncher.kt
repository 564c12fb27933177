// Stand-in for the ahzy base library's ActivityLauncher: starts activities, and pages (fragments)
// with their arguments inside FragmentContainerActivity.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class ActivityLauncher private constructor(private val context: Context, private val fragment: Fragment?) {
    private val bundle = Bundle()

    fun withBundle(extras: Bundle) = apply { bundle.putAll(extras) }

    fun withArguments(arguments: Bundle) = withBundle(arguments)

    fun startFragment(fragmentClass: Class<out Fragment?>) {
        launch(Intent(context, FragmentContainerActivity::class.java)
            .putExtra(EXTRA_FRAGMENT, fragmentClass.name)
            .putExtra(EXTRA_ARGS, bundle))
    }

    fun start(fragmentClass: Class<out Fragment?>) = startFragment(fragmentClass)

    fun startActivity(activityClass: Class<out Activity>) {
        launch(Intent(context, activityClass).putExtras(bundle))
    }

    private fun launch(intent: Intent) {
        when {
            fragment != null -> fragment.startActivity(intent)
            context is Activity -> context.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_ARGS = "args"

        @JvmStatic
        fun fromContext(context: Context) = ActivityLauncher(context, null)

        @JvmStatic
        fun fromFragment(fragment: Fragment) = ActivityLauncher(fragment.requireContext(), fragment)

        @JvmStatic
        fun from(any: Any): ActivityLauncher = when (any) {
            is Fragment -> fromFragment(any)
            is Context -> fromContext(any)
            else -> throw IllegalArgumentException("Cannot launch from $any")
        }
    }
}
