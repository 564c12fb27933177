/*
 * Extends the camera screen with a ruler image placed on top of the preview along its right edge.
 * Everything else comes unchanged from BaseCameraFragment.
 */
package com.daldebex.bangyal.camera

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.daldebex.bangyal.R
import com.daldebex.bangyal.widget.DpUtils

class RulerCameraFragment : BaseCameraFragment() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Runs the parent first so the binding and camera are set up before the overlay is added.
        super.initView(view, savedInstanceState)
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.camera_ruler)
        imageView.adjustViewBounds = true
        // With adjustViewBounds, a wrapped width and a parent-filling height let the image scale
        // to the container height minus the 30dp margins and keep its proportions.
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).also {
            it.topMargin = DpUtils.dpToPx(30)
            it.bottomMargin = DpUtils.dpToPx(30)
            it.rightMargin = DpUtils.floatDpToPx(11.5f)
            it.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        mViewBinding.container.addView(imageView)
    }
}
