/*
 * Measures sound level: a DecibelRecorder is started in onActivityCreated and stopped in
 * onDestroy, and each decibel it reports is passed to updateDecibel. That method updates the
 * current value, the history list, the maximum and a running average in the view model, then
 * swings the gauge pointer.
 */
package com.ralveza.ceju.module.measure.decibel

import android.os.Bundle
import com.ahzy.base.util.ActivityLauncher
import com.ralveza.ceju.common.DecibelRecorder
import com.ralveza.ceju.databinding.FragmentDecibelMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import kotlin.math.max
import org.koin.androidx.viewmodel.ext.android.viewModel

class DecibelMeasureFragment :
    MYBaseFragment<FragmentDecibelMeasureBinding, DecibelMeasureViewModel>() {

    override val viewModel: DecibelMeasureViewModel by viewModel()

    /**
     * Created on first use, which is the listener setup in onActivityCreated.
     */
    val recorder by lazy {
        DecibelRecorder(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBind.setViewModel(viewModel)
        dataBind.setLifecycleOwner(this)
        topBar?.setTitle("分贝仪")
        recorder.setOnDecibelListener {
            // 130/70 ≈ 1.857 degrees per decibel.
            updateDecibel(130 / 70f, it)
        }
        recorder.start()
    }

    override fun onDestroy() {
        recorder.stop()
        super.onDestroy()
    }

    private fun updateDecibel(angleScale: Float, decibel: Int) {
        viewModel.currentDecibel().value = decibel
        viewModel.decibelRecords().add(decibel)
        // maxDecibel and averageDecibel must already hold non-null values, or the !! throws.
        viewModel.maxDecibel().value = max(viewModel.maxDecibel().value!!, decibel)
        // Running average without re-summing: with an average of 50 over 2 records, a new 60 gives
        // (50*2+60)/3.
        viewModel.averageDecibel().value =
            (viewModel.averageDecibel().value!! * (viewModel.decibelRecords().size - 1) + decibel) / viewModel.decibelRecords().size
        dataBind.decibelPointer.pivotX = dataBind.decibelPointer.width / 2f // 宽度的一半 居中
        // The pivot sits half a width above the pointer's bottom, so it swings about its base.
        dataBind.decibelPointer.pivotY =
            dataBind.decibelPointer.height - dataBind.decibelPointer.width / 2f
        // 0 dB gives -130°, 70 dB gives 0° (upright), 140 dB gives 130°.
        dataBind.decibelPointer.rotation = decibel * angleScale - 130
    }

    companion object {
        fun start(any: Any) {
            ActivityLauncher.from(any).startFragment(DecibelMeasureFragment::class.java)
        }
    }
}
