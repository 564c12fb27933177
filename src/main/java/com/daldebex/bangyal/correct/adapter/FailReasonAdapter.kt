package com.daldebex.bangyal.correct.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldebex.bangyal.R

/** Lists the likely reasons a photo was not recognised. */
class FailReasonAdapter(context: Context) : RecyclerView.Adapter<FailReasonAdapter.Holder>() {
    private val reasons: Array<String> = context.resources.getStringArray(R.array.correct_fail_reasons)

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        return Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(pad, pad, pad, pad)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = "${position + 1}. ${reasons[position]}"
    }

    override fun getItemCount() = reasons.size
}
