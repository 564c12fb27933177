/*
 * Feeds a pager two fixed pages. Each page is a full-size, centred TextView in white 20-size text,
 * with a picture as its background and a title as its text.
 */
package com.daldebex.bangyal.main.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.daldebex.bangyal.R

/** The home banner's pages: local pictures with their titles. */
class BannerAdapter : RecyclerView.Adapter<BannerAdapter.Holder>() {
    /**
     * Both values are resource ids, a drawable and a string.
     */
    class Item(@DrawableRes val image: Int, @StringRes val title: Int)

    class Holder(val page: TextView) : RecyclerView.ViewHolder(page)

    val items = listOf(
        Item(R.drawable.home_banner_correct, R.string.home_banner_correct),
        Item(R.drawable.home_banner_restore, R.string.home_banner_restore)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        // ViewPager2 requires pages that fill it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 20f
    })

    /**
     * Positions index straight into items, so getItemCount must stay items.size.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.page.setBackgroundResource(item.image)
        holder.page.setText(item.title)
    }

    override fun getItemCount() = items.size
}
