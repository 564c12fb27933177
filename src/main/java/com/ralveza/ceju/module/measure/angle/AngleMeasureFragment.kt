/*
 * Turns accelerometer readings into the tilt of the device's y axis and shows it twice. The
 * rounded angle goes into the view model, which the layout observes once the binding has its view
 * model and lifecycle owner, and the unrounded angle becomes the pointer image's rotation. The
 * sensor is registered in onResume and released in onPause.
 */
package com.ralveza.ceju.module.measure.angle

import android.hardware.Sensor
import android.os.Bundle
import com.ahzy.base.util.ActivityLauncher
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentAngleMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import kotlin.math.acos
import kotlin.math.sqrt
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows how far the device's y axis leans from the vertical: 0° upright, 90° flat, 180° upside down. */
class AngleMeasureFragment : MYBaseFragment<FragmentAngleMeasureBinding, AngleMeasureViewModel>() {
    override val viewModel: AngleMeasureViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBind.setViewModel(viewModel)
        dataBind.setLifecycleOwner(this)
        topBar?.setTitle("角度测量")
    }

    override fun onResume() {
        super.onResume()
        SensorHelper.register(requireContext(), Sensor.TYPE_ACCELEROMETER) {
            val (x, y, z) = it.values
            val g = sqrt(x * x + y * y + z * z)
            // y / g is the cosine of the angle. It is clamped because rounding can push it just
            // past ±1, where acos gives NaN; a zero reading is skipped. Upright, y ≈ g gives 0°;
            // flat, y ≈ 0 gives 90°.
            if (g > 0f) showAngle(Math.toDegrees(acos((y / g).coerceIn(-1f, 1f).toDouble())).toFloat())
        }
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.unregister()
    }

    private fun showAngle(angle: Float) {
        viewModel.angle().value = Math.round(angle)
        dataBind.anglePointer.pivotX = dataBind.anglePointer.width / 2f
        dataBind.anglePointer.pivotY = dataBind.anglePointer.height.toFloat()
        dataBind.anglePointer.rotation = angle
    }

    companion object {
        fun start(any: Any) {
            ActivityLauncher.from(any).startFragment(AngleMeasureFragment::class.java)
        }
    }
}
