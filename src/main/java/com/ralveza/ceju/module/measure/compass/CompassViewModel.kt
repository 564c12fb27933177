package com.ralveza.ceju.module.measure.compass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CompassViewModel : ViewModel() {
    private val direction = MutableLiveData("")

    /** The heading as shown, e.g. "东北45". */
    fun directionText() = direction
}
