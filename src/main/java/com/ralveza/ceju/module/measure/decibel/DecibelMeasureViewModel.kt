/*
 * Holds the decibel page's LiveData: current and maximum levels as whole dB, the average as an
 * unrounded float, and a growing list of readings.
 */
package com.ralveza.ceju.module.measure.decibel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DecibelMeasureViewModel : ViewModel() {
    private val current = MutableLiveData(0)
    private val max = MutableLiveData(0)
    private val average = MutableLiveData(0f)
    private val records = mutableListOf<Int>()

    fun currentDecibel() = current

    fun maxDecibel() = max

    fun averageDecibel() = average

    /** Every level reported so far, in dB. */
    fun decibelRecords() = records
}
