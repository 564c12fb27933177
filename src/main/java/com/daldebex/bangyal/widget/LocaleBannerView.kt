/*
 * Wraps a ViewPager2 that fills this FrameLayout, and exposes the pager's adapter as a
 * BannerAdapter property.
 */
package com.daldebex.bangyal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.daldebex.bangyal.main.adapter.BannerAdapter

/** A banner of local pages: a horizontal pager over a [BannerAdapter]. */
class LocaleBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pager = ViewPager2(context)

    init {
        addView(pager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    var adapter: BannerAdapter?
        get() = pager.adapter as BannerAdapter?
        set(value) {
            pager.adapter = value
        }
}
