package com.daldebex.bangyal.correct.fragment

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.permission.PermissionUtil
import com.daldebex.bangyal.AppStorage
import com.daldebex.bangyal.R
import com.daldebex.bangyal.camera.BaseCameraFragment
import com.daldebex.bangyal.correct.model.CameraViewModel
import com.daldebex.bangyal.databinding.FragmentCameraBinding
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Camera for homework correction (camera_type 0) and exam restore (1): a captured or chosen photo
 * is checked, then its result page opens.
 */
class RecognitionCameraFragment : BaseVMFragment<FragmentCameraBinding, CameraViewModel>() {

    private val vm: CameraViewModel by viewModel()
    private var cameraController: LifecycleCameraController? = null
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private val choosePhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { recognise(it) }
    }

    override fun getViewModel() = vm

    override fun isToolbarEnabled(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = vm
        // Sets the radio listener now, so the preset below reaches the view model.
        binding.executePendingBindings()
        if (savedInstanceState == null) {
            val type = arguments?.getInt("camera_type") ?: 0
            binding.radioGroup.check(if (type == 1) R.id.exam_restore_btn else R.id.work_correction_btn)
        }
        // The binding only shows the stub; once inflated, the overlay is shown and hidden here.
        vm.recognitionState.observe(viewLifecycleOwner) { busy ->
            binding.recognitionStub.root?.visibility = if (busy) View.VISIBLE else View.GONE
        }
        startCamera()
    }

    private fun startCamera() {
        try {
            val controller = LifecycleCameraController(requireContext())
            controller.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            binding.preview.controller = controller
            controller.bindToLifecycle(viewLifecycleOwner)
            // The camera turns the torch off when it closes: the button follows.
            controller.torchState.observe(viewLifecycleOwner) { binding.flashLightBtn.isSelected = it == TorchState.ON }
            cameraController = controller
        } catch (e: Exception) {
            Logger.tag(logTag).error(e, "Camera not available")
        }
    }

    fun onClosePage(view: View) {
        activity?.finish()
    }

    fun onOpenFlashLight(view: View) {
        val controller = cameraController ?: return
        view.isSelected = !view.isSelected
        controller.enableTorch(view.isSelected)
    }

    fun onCapturePhoto(view: View) {
        val desc = getString(R.string.correct_camera_permission)
        PermissionUtil.requestPermission(this, Manifest.permission.CAMERA, desc, desc) { capture(view) }
    }

    private fun capture(view: View) {
        val controller = cameraController ?: return
        val name = SimpleDateFormat(BaseCameraFragment.FILE_NAME_FORMAT, Locale.getDefault())
            .format(System.currentTimeMillis())
        val file = File(AppStorage.photoDir(), "$name.jpg")
        try {
            controller.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        view.post { recognise(output.savedUri ?: Uri.fromFile(file)) }
                    }

                    override fun onError(exc: ImageCaptureException) {
                        Logger.tag(logTag).error(exc, "Photo capture failed")
                    }
                })
        } catch (e: IllegalStateException) {
            // takePicture refuses while the camera is not (yet) bound.
            Logger.tag(logTag).error(e, "Camera not ready")
        }
    }

    fun onPhotoClick() {
        choosePhoto.launch("image/*")
    }

    fun onShowHelperClick() {
        HelperDialogFragment().showDialog(childFragmentManager)
    }

    private fun recognise(uri: Uri) {
        vm.recognise(requireContext(), uri) { photo, results ->
            context?.let { ResultFragment.start(it, photo, results) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}
