/*
 * Keeps a JSON array of correction records in one preference string. add reads the array, appends
 * a record with the image uri, the current time and the results, then writes it back. all parses
 * the array into CorrectRecord objects.
 */
package com.daldebex.bangyal.record.correct

import android.content.Context
import android.net.Uri
import com.daldebex.bangyal.data.model.CorrectResult
import org.json.JSONArray
import org.json.JSONObject

class CorrectRecord(val imageUrl: Uri, val time: Long, val results: List<CorrectResult>)

/** The corrections made so far, newest last, kept as JSON in the app's preferences. */
object CorrectRecordStore {
    private const val KEY = "records"

    private fun prefs(context: Context) =
        context.getSharedPreferences("correct_records", Context.MODE_PRIVATE)

    /**
     * Both methods lock the same object, so the read-modify-write in add cannot interleave with
     * another add or read in this process.
     */
    @Synchronized
    fun add(context: Context, imageUrl: Uri, results: List<CorrectResult>?) {
        val array = JSONArray(prefs(context).getString(KEY, "[]"))
        array.put(
            JSONObject().put("image", imageUrl.toString()).put("time", System.currentTimeMillis())
                .put("results", JSONArray((results ?: emptyList()).map { it.toJson() }))
        )
        prefs(context).edit().putString(KEY, array.toString()).apply()
    }

    @Synchronized
    fun all(context: Context): List<CorrectRecord> {
        val array = JSONArray(prefs(context).getString(KEY, "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val results = o.getJSONArray("results")
            CorrectRecord(
                Uri.parse(o.getString("image")), o.getLong("time"),
                (0 until results.length()).map { CorrectResult.fromJson(results.getJSONObject(it)) }
            )
        }
    }
}
