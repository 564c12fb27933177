package com.daldebex.bangyal.correct.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.daldebex.bangyal.data.model.CorrectResult

/** Shows the checked photo with a green tick box on right answers and a red cross box on wrong ones. */
class CorrectImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var results: List<CorrectResult> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun showResult(uri: Uri, list: List<CorrectResult>) {
        results = list
        Glide.with(this).asBitmap().load(uri).override(Target.SIZE_ORIGINAL).into(object : CustomViewTarget<CorrectImageView, Bitmap>(this) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                setImageDrawable(errorDrawable)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                setImageDrawable(placeholder)
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawable == null) return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.concat(imageMatrix)
        for (r in results) {
            val box = RectF(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat())
            paint.color = if (r.isRight) Color.GREEN else Color.RED
            canvas.drawRect(box, paint)
            if (r.isRight) {
                canvas.drawLine(box.left, box.centerY(), box.centerX(), box.bottom, paint)
                canvas.drawLine(box.centerX(), box.bottom, box.right, box.top, paint)
            } else {
                canvas.drawLine(box.left, box.top, box.right, box.bottom, paint)
                canvas.drawLine(box.left, box.bottom, box.right, box.top, paint)
            }
        }
        canvas.restore()
    }

    /** The view as shown (photo and marks), or null before the photo has loaded. */
    fun getResultBitmap(): Bitmap? {
        if (drawable == null || width == 0 || height == 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
