package com.daldebex.bangyal.data.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/** One checked question: its box on the photo (image pixels), the texts, and whether it is right. */
data class CorrectResult(
    val isRight: Boolean,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val question: String,
    val answer: String,
    val rightAnswer: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRight) 1 else 0)
        dest.writeIntArray(intArrayOf(left, top, right, bottom))
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(rightAnswer)
    }

    override fun describeContents() = 0

    fun toJson(): JSONObject = JSONObject().put("isRight", isRight).put("left", left).put("top", top)
        .put("right", right).put("bottom", bottom).put("question", question)
        .put("answer", answer).put("rightAnswer", rightAnswer)

    companion object CREATOR : Parcelable.Creator<CorrectResult> {
        override fun createFromParcel(source: Parcel): CorrectResult {
            val right = source.readInt() == 1
            val box = source.createIntArray()!!
            return CorrectResult(
                right, box[0], box[1], box[2], box[3],
                source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<CorrectResult?> = arrayOfNulls(size)

        fun fromJson(o: JSONObject) = CorrectResult(
            o.getBoolean("isRight"), o.getInt("left"), o.getInt("top"), o.getInt("right"),
            o.getInt("bottom"), o.getString("question"), o.getString("answer"), o.getString("rightAnswer")
        )
    }
}
