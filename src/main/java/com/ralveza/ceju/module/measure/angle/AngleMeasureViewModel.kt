package com.ralveza.ceju.module.measure.angle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AngleMeasureViewModel : ViewModel() {
    private val angle = MutableLiveData(0)

    /** The tilt of the device's y axis from the vertical, 0..180 degrees. */
    fun angle() = angle
}
