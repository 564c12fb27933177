package com.daldebex.bangyal.correct.model

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldebex.bangyal.AppStorage
import com.daldebex.bangyal.R
import com.daldebex.bangyal.data.model.CorrectResult
import com.daldebex.bangyal.record.correct.CorrectRecordStore
import correction.CorrectionServer
import logging.Logger
import java.io.File
import kotlin.concurrent.thread

class CameraViewModel : ViewModel() {
    /** 0: homework correction, 1: exam restore. */
    val cameraType = MutableLiveData(0)
    val recognitionState = MutableLiveData(false)

    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        cameraType.value = if (checkedId == R.id.exam_restore_btn) 1 else 0
    }

    /** Shows the overlay while the photo is kept, checked and recorded off the main thread; then hands it on. */
    fun recognise(context: Context, uri: Uri, onResult: (Uri, List<CorrectResult>?) -> Unit) {
        if (recognitionState.value == true) return
        recognitionState.value = true
        val app = context.applicationContext
        val type = cameraType.value ?: 0
        thread {
            val photo = if (uri.scheme == "file") uri else keepCopy(app, uri)
            val results = try {
                CorrectionServer.correct(app, photo, type)
            } catch (e: Exception) {
                Logger.tag("CameraViewModel").error(e, "Recognition failed: $photo")
                null
            }
            CorrectRecordStore.add(app, photo, results)
            Handler(Looper.getMainLooper()).post {
                recognitionState.value = false
                onResult(photo, results)
            }
        }
    }

    private fun keepCopy(context: Context, uri: Uri): Uri = try {
        val file = File(AppStorage.photoDir(), "chosen-${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        Uri.fromFile(file)
    } catch (e: Exception) {
        Logger.tag("CameraViewModel").error(e, "Cannot copy $uri")
        uri
    }
}
