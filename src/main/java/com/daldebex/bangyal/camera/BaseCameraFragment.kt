/*
 * Shows a live back-camera preview, saves a still photo to a timestamped JPEG, then shows the
 * saved photo in place of the preview until the user goes back. initView runs startCamera.
 * startCamera picks 4:3 or 16:9 from the window bounds, configures a LifecycleCameraController,
 * attaches it to the preview view once it has initialized, and binds it to the view lifecycle.
 * onCapturePhoto asks for camera permission, then saves through the controller. On success it
 * unbinds the camera and loads the file into the photo view. onBackPressed undoes that by hiding
 * the photo and rebinding, and both executors are created in onCreate before any of this runs.
 */
package com.daldebex.bangyal.camera

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator
import com.ahzy.base.arch.BaseFragment
import com.ahzy.permission.PermissionUtil
import com.bumptech.glide.Glide
import com.daldebex.bangyal.AppStorage
import com.daldebex.bangyal.databinding.FragmentBaseCameraBinding
import com.daldebex.bangyal.widget.DpUtils
import logging.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class BaseCameraFragment : BaseFragment<FragmentBaseCameraBinding>() {

    /**
     * Held so that capture, unbind and rebind all act on the controller built in startCamera. It
     * stays null until initView runs, and the safe calls then do nothing.
     */
    private var cameraController: LifecycleCameraController? = null


    companion object {
        /**
         * The pattern goes down to milliseconds, so captures taken in different milliseconds get
         * different file names.
         */
        const val FILE_NAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val ASPECT_RATIO_4_3: Double = 4.0 / 3.0
        const val ASPECT_RATIO_16_9: Double = 16.0 / 9.0
    }

    /**
     * Runs the capture callbacks off the main thread. It is lateinit, so onCreate must run before
     * any capture, and onDestroy shuts it down.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var mainExecutor: Executor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraExecutor = Executors.newSingleThreadExecutor()
        // Used so the preview view is only touched on the main thread when controller
        // initialization completes.
        mainExecutor = ContextCompat.getMainExecutor(requireContext())
    }

    override fun isToolbarEnabled(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Exposes this fragment to the layout binding under the name page.
        mViewBinding.page = this
        activity?.window?.statusBarColor = Color.BLACK
        activity?.window?.navigationBarColor = Color.BLACK
        activity?.let {
            DpUtils.setStatusBarLightMode(it, false)
        }
        startCamera()
        // Re-capture goes through pressBack, the same route as a back press.
        mViewBinding.reCapturePhoto.setOnClickListener {
            pressBack()
        }
    }

    override fun onBackPressed(fromBar: Boolean): Boolean {
        // Leaves the captured photo and goes back to the live preview
        if (mViewBinding.photo.visibility == View.VISIBLE) {
            mViewBinding.photo.visibility = View.GONE
            mViewBinding.reCapturePhoto.visibility = View.GONE
            cameraController?.bindToLifecycle(viewLifecycleOwner)
        }
        return false
    }

    fun onCapturePhoto(view: View) {
        PermissionUtil.requestPermission(
            this,
            Manifest.permission.CAMERA,
            "为了提供更好的服务，相机权限将用于角度测量/直角工具等功能。如果您拒绝该权限，此功能将不能使用～",
            "为了提供更好的服务，相机权限将用于角度测量/直角工具等功能。如果您拒绝该权限，此功能将不能使用～"
        ) {
            // The capture runs only inside the permission callback. Its result callbacks run on
            // cameraExecutor, a background thread.
            cameraController?.takePicture(
                getOutputFileOptions(),
                cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        Logger.tag(logTag).error(
                            exc,
                            "Photo capture failed: " + exc.fillInStackTrace()
                        )
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        val savedUri = output.savedUri
                        // View changes must happen on the UI thread, so they are posted to the
                        // root view. Unbinding stops the live preview while the still photo is
                        // shown.
                        mViewBinding.root.post {
                            cameraController?.unbind()

                            mViewBinding.photo.visibility = View.VISIBLE
                            mViewBinding.reCapturePhoto.visibility = View.VISIBLE

                            Glide.with(mViewBinding.photo)
                                .load(savedUri)
                                .into(mViewBinding.photo)
                        }
                        Logger.tag(logTag).debug("Photo capture succeeded: $savedUri")
                    }
                })
        }
    }


    private fun getOutputFileOptions(): ImageCapture.OutputFileOptions {
        val name = SimpleDateFormat(FILE_NAME_FORMAT, Locale.getDefault())
            .format(System.currentTimeMillis())
        return ImageCapture.OutputFileOptions
            .Builder(File(AppStorage.photoDir(), "$name.jpg"))
            .build()
    }

    private fun startCamera() {
        val metrics: WindowMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity())

        Logger.tag(logTag).debug(logTag, "Screen metrics: ${metrics.bounds.width()} x ${metrics.bounds.height()}")

        // For example, 1080 x 2400 gives 2.22, nearer 16:9 (1.78) than 4:3 (1.33), so RATIO_16_9.
        val screenAspectRatio: Int = calculateAspectRatioIndex(
            metrics.bounds.width(), metrics.bounds.height()
        )

        Logger.tag(logTag).debug("Preview aspect ratio: $screenAspectRatio")


        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val cameraController = LifecycleCameraController(requireContext()).apply {
            this.cameraSelector = cameraSelector
            imageCaptureMode = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
            // The aspect-ratio constant from calculateAspectRatioIndex sets the analysis output
            // size, so it follows the screen's shape.
            imageAnalysisTargetSize = CameraController.OutputSize(
                screenAspectRatio
            )
        }

        // The preview controller is assigned only after initialization completes, and on the main
        // executor because it touches a view.
        cameraController.initializationFuture.addListener(
            {
                mViewBinding.preview.controller = cameraController
            },
            mainExecutor
        )


        // Stored before binding so that onCapturePhoto and onBackPressed reach this same instance.
        this.cameraController = cameraController

        // Unbinding first and then binding to viewLifecycleOwner ties camera start and stop to the
        // view's lifecycle, not the fragment's.
        cameraController.unbind()
        cameraController.bindToLifecycle(viewLifecycleOwner)
    }


    // Returns RATIO_4_3 when the screen is closer to 4:3, RATIO_16_9 when it is closer to 16:9
    private fun calculateAspectRatioIndex(width: Int, height: Int): Int {
        // Longer side over shorter makes the result independent of orientation. A tie picks 4:3,
        // and a zero side gives Infinity, which also picks 4:3.
        val previewRatio: Double = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - ASPECT_RATIO_4_3) <= abs(previewRatio - ASPECT_RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Finishes the whole hosting activity, not only this fragment.
     */
    fun onCloseClick(view: View) {
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown rejects new tasks but lets an already queued capture callback finish.
        cameraExecutor.shutdown()
    }
}
