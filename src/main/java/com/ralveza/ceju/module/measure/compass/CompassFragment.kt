/*
 * Shows a live compass: while the fragment is resumed, one listener receives both accelerometer
 * and magnetic-field events, and unregistering happens in onPause. Each event rebuilds a rotation
 * matrix from the latest pair of readings and reads the azimuth from it. The azimuth is turned
 * into a quadrant label plus a 0–359 heading for the view model, and the dial image is rotated by
 * the negated azimuth.
 */
package com.ralveza.ceju.module.measure.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import com.ahzy.base.util.ActivityLauncher
import com.ralveza.ceju.common.SensorHelper
import com.ralveza.ceju.databinding.FragmentCompassBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import v7.StatusBarUtils

class CompassFragment : MYBaseFragment<FragmentCompassBinding, CompassViewModel>() {
    override val viewModel: CompassViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.translucent(requireActivity())
        StatusBarUtils.setStatusBarLightMode(requireActivity())
        dataBind.setViewModel(viewModel)
        dataBind.setPage(this)
        dataBind.setLifecycleOwner(this)
        // Pushes the content down by the status-bar height, since the status bar was made
        // translucent and no top bar is shown.
        dataBind.paddingRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
    }

    override fun onPause() {
        super.onPause()
        SensorHelper.unregister()
    }

    override fun onResume() {
        super.onResume()
        // These captured vars are recreated on each resume and stay all zeros until their sensor
        // first reports.
        var accelerometerValues = FloatArray(3)
        var magneticValues = FloatArray(3)
        // 同一个监听同时接收加速度传感器和磁场传感器的事件
        val listener: (SensorEvent) -> Unit = listener@{
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // copyOf（）函数返回一个包含事件中的值的新 float 数组。
                accelerometerValues = it.values.copyOf()
            } else if (it.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = it.values.copyOf()
            }

            // A new matrix and output array are allocated for every event.
            val rotationMatrix = FloatArray(9)
            val values = FloatArray(3)
            //将两个数组accelerometerValues和magneticValues传递给 getRotationMatrix()
            //将手机的坐标系统建立在世界坐标系统之上（右手系、z轴竖直向上）
            if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) return@listener
            //通过getOrientation() 获取得到手机的旋转角度
            SensorManager.getOrientation(rotationMatrix, values)

            //将弧度换算为角度，Math.toDegrees(double angrad) 即角度等于弧度值乘以 180/PI
            Logger.log("sensor x:${Math.toDegrees(values[0].toDouble())} y:${Math.toDegrees(values[1].toDouble())} z:${Math.toDegrees(values[2].toDouble())}")

            // Azimuth is in radians from -π to π; toInt truncates toward zero, so -0.5° becomes 0
            // and is labelled "西北".
            val x = Math.toDegrees(values[0].toDouble()).toInt()
            // The else branch is reached only for values outside -180..180.
            val direction = when (x) {
                in -180..-90 -> "西南"
                in -89..0 -> "西北"
                in 1..90 -> "东北"
                in 91..180 -> "东南"
                else -> "北"
            }
            // A negative azimuth is shifted by 360, so -30 shows as "西北330".
            viewModel.directionText().value = direction + "${if (x < 0) x + 360 else x}"
            // The pivot is set on every event so the dial always rotates about its current centre.
            dataBind.compass.pivotX = dataBind.compass.width / 2f // 宽度的一半 居中
            dataBind.compass.pivotY = dataBind.compass.height / 2f
            // Turning the dial opposite to the heading keeps its north mark facing magnetic north.
            dataBind.compass.rotation = -x.toFloat()
        }
        // Both sensors share one listener, so every event, once both have reported, recomputes from
        // the latest pair of readings.
        SensorHelper.register(requireContext(), Sensor.TYPE_ACCELEROMETER, listener)
        SensorHelper.register(requireContext(), Sensor.TYPE_MAGNETIC_FIELD, listener)
    }

    /**
     * No top bar is used, which is why the root gets status-bar padding instead.
     */
    override fun isNeedTopBar(): Boolean = false

    companion object {
        fun start(any: Any) {
            ActivityLauncher.from(any).startFragment(CompassFragment::class.java)
        }
    }
}
