package com.daldebex.bangyal.correct.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldebex.bangyal.data.model.CorrectResult

class ResultViewModel : ViewModel() {
    val correctResults = MutableLiveData<List<CorrectResult>>()
    val selectedResult = MutableLiveData<CorrectResult?>()
    val sheetExpanded = MutableLiveData(false)

    fun updateResults(list: List<CorrectResult>) {
        correctResults.value = list
    }

    fun selectResult(index: Int) {
        selectedResult.value = correctResults.value?.getOrNull(index)
    }

    fun toggleSheet() {
        sheetExpanded.value = sheetExpanded.value != true
    }
}
