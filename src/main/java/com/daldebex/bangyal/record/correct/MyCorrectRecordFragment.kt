/*
 * Lists stored correction records, reading them once when the view is created and reversing the
 * store's oldest-first order. An empty store gives a single message text instead of a list. Each
 * row is a padded TextView showing the record's time and either a failed message or a right count.
 * Tapping a row reopens ResultFragment with that record's image and results.
 */
package com.daldebex.bangyal.record.correct

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldebex.bangyal.R
import com.daldebex.bangyal.correct.fragment.ResultFragment

/** The corrections made so far, newest first; one opens its result again. */
class MyCorrectRecordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Records are read only here, so ones added while the page is open appear only when the
        // view is rebuilt.
        val records = CorrectRecordStore.all(context).reversed()
        if (records.isEmpty()) {
            // Padding values are pixels, not dp.
            return TextView(context).apply { setText(R.string.correct_no_record); setPadding(48, 48, 48, 48) }
        }
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        setPadding(48, 36, 48, 36)
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val record = records[position]
                    val time = DateFormat.format("yyyy-MM-dd HH:mm", record.time)
                    (holder.itemView as TextView).text = if (record.results.isEmpty()) {
                        getString(R.string.correct_record_failed, time)
                    } else {
                        getString(R.string.correct_record_item, time, record.results.count { it.isRight }, record.results.size)
                    }
                    holder.itemView.setOnClickListener {
                        ResultFragment.start(it.context, record.imageUrl, record.results)
                    }
                }

                override fun getItemCount() = records.size
            }
        }
    }
}
