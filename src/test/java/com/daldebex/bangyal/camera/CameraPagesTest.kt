/*
 * Opens camera pages under Robolectric against one fake back camera registered in init. Capture is
 * driven by completing CameraX's pending request by hand, since no image is ever produced. Each
 * page is built from the intent the launcher fired and awaited until its preview controller has
 * bound a camera.
 */
package com.daldebex.bangyal.camera

import android.Manifest.permission.CAMERA
import android.graphics.Color.BLACK
import android.hardware.camera2.CameraCharacteristics.*
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.Gravity.*
import android.view.View.*
import android.widget.*
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.lifecycle.ProcessCameraProvider
import com.ahzy.base.util.*
import com.daldebex.bangyal.*
import java.text.SimpleDateFormat
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.getField

@RunWith(RobolectricTestRunner::class)
class CameraPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // The fake camera is back-facing and full hardware level, with its sensor turned 90° and
        // one 320×240 output size for each format from 0x21 to 0x23.
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        with(shadowOf(chars)) {
            set(LENS_FACING, LENS_FACING_BACK)
            set(REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(SENSOR_ORIENTATION, 90)
            set(SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .apply { for (f in 0x21..0x23) addOutputSize(f, Size(320, 240)) }.build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", chars)
    }

    // CameraX keeps one provider per process: other tests may have started it with no camera.
    @Before @After
    fun shut() = ProcessCameraProvider.shutdown().let { until(it::isDone) }

    private fun until(ok: () -> Boolean) {
        // Polls up to 1001 times at 10 ms, about 10 s, running main-looper work each round. A
        // timeout returns quietly, and the next assertion fails instead.
        for (i in 0..1000) if (ok()) return else { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }

    private fun open(cls: Class<out BaseCameraFragment>): BaseCameraFragment {
        ActivityLauncher.fromContext(app).startFragment(cls)
        val a = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The page is ready once its preview controller reports cameraInfo, which is null until a
        // camera is bound.
        return (a.supportFragmentManager.fragments[0] as BaseCameraFragment).also { until { it.camera?.cameraInfo != null } }
    }

    private val BaseCameraFragment.camera get() = binding.preview.controller

    private fun BaseCameraFragment.req() =
        getField<TakePictureManager>(getField<Any>(camera, "mImageCapture"), "mTakePictureManager").capturingRequest?.takePictureRequest

    private fun BaseCameraFragment.shoot() {
        binding.shutterBtn.performClick()
        req()!!.onDiskCallback!!.onImageSaved(OutputFileResults(null))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun rulerPageOpensFullScreenOnBackCamera() {
        // The ratio is CameraX's AspectRatio constant: 0 (4:3) with default qualifiers, and 1
        // (16:9) once the screen is set to 360×640 dp.
        assertEquals(0, open(RulerCameraFragment::class.java).camera!!.imageAnalysisTargetSize!!.aspectRatio)
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi")
        val p = open(RulerCameraFragment::class.java)
        val w = p.requireActivity().window
        val r = p.binding.container.getChildAt(0) as ImageView
        val lp = r.layoutParams as FrameLayout.LayoutParams
        // In order, the page must show 16:9 analysis, the back lens, a page filling the window
        // height, and black status and navigation bars. It must also show the ruler image pinned
        // to the end and centred vertically, with 60 px top and bottom margins.
        assertEquals(listOf(1, LENS_FACING_BACK, w.decorView.height, BLACK, BLACK, R.drawable.camera_ruler, END or CENTER_VERTICAL, 60, 60),
            listOf(p.camera!!.imageAnalysisTargetSize!!.aspectRatio, p.camera!!.cameraSelector.lensFacing, p.binding.root.height,
                w.statusBarColor, w.navigationBarColor, shadowOf(r.drawable).createdFromResId, lp.gravity, lp.topMargin, lp.bottomMargin))
    }

    @Test
    fun shutterCapturesAfterPermissionAndBackReturnsToPreview() {
        val p = open(BaseCameraFragment::class.java)
        val a = p.requireActivity()
        val b = p.binding
        b.shutterBtn.performClick()
        val ask = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(CAMERA, null), listOf(ask.requestedPermissions.single(), p.req()))
        shadowOf(app).grantPermissions(CAMERA)
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(0))
        val f = p.req()!!.outputFileOptions!!.file!!
        // The file name must parse with FILE_NAME_FORMAT to a time at most 5 s old.
        val age = System.currentTimeMillis() - SimpleDateFormat(BaseCameraFragment.FILE_NAME_FORMAT).parse(f.name)!!.time
        assertEquals(listOf(AppStorage.photoDir(), true), listOf(f.parentFile, age in 0..5000))
        // Each round goes back and then shoots again. Back while no photo shows must not finish
        // the activity, and back or the recapture button with a photo showing returns to a bound
        // preview. After a shot the photo shows and the camera is unbound.
        for (back in listOf({ a.onBackPressed() }, { b.reCapturePhoto.performClick() }, { a.onBackPressed() })) {
            back()
            assertEquals(listOf(GONE, GONE, false, true), listOf(b.photo.visibility, b.reCapturePhoto.visibility, a.isFinishing, p.camera!!.cameraInfo != null))
            p.shoot()
            assertEquals(listOf(VISIBLE, VISIBLE, null), listOf(b.photo.visibility, b.reCapturePhoto.visibility, p.camera!!.cameraInfo))
        }
        b.closeBtn.performClick()
        assertTrue(a.isFinishing)
    }
}
