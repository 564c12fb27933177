/*
 * After the permission callback, open creates an 8 kHz mono 16-bit AudioRecord and starts a thread
 * that reads 100 ms chunks. The thread turns each chunk into a level and posts it to the listener
 * through a main-thread handler. The volatile running flag is shared between threads: stop clears
 * it and joins the thread, whose finally block stops and releases the recorder.
 */
package com.ralveza.ceju.common

import android.Manifest
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ahzy.permission.PermissionUtil
import logging.Logger
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Asks for the microphone, reads it on a background thread and reports its level ten times a
 * second on the main thread as 10*log10(mean square of the 16-bit samples) dB: silence 0, full scale 90.
 */
class DecibelRecorder(private val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: ((Int) -> Unit)? = null
    private var thread: Thread? = null
    @Volatile
    private var running = false

    fun setOnDecibelListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun start() {
        PermissionUtil.requestPermission(fragment, Manifest.permission.RECORD_AUDIO,
            "分贝仪需要使用麦克风", "没有麦克风权限，无法测量") { open() }
    }

    private fun open() {
        val minSize = AudioRecord.getMinBufferSize(RATE, CHANNEL, FORMAT)
        val record = try {
            // CHUNK * 4 bytes is 1600 samples, or 200 ms at 8000 Hz; taking the max also covers a
            // negative error from getMinBufferSize.
            AudioRecord(MediaRecorder.AudioSource.MIC, RATE, CHANNEL, FORMAT, max(minSize, CHUNK * 4))
        } catch (e: RuntimeException) {
            return
        }
        // A recorder that failed to initialise is released and nothing starts, so no level ever
        // arrives.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return
        }
        running = true
        thread = Thread { read(record) }.apply { start() }
    }

    private fun read(record: AudioRecord) {
        val samples = ShortArray(CHUNK)
        try {
            record.startRecording()
            while (running) {
                val begin = System.nanoTime()
                val n = record.read(samples, 0, CHUNK)
                // A negative count is an error code and ends the loop; a zero count yields 0 dB.
                if (n < 0) break
                var sum = 0.0
                for (i in 0 until n) sum += samples[i].toDouble() * samples[i]
                // Clamping the mean square to 1 keeps log10 at or above 0. Samples all at ±100
                // give a mean square of 10000, which is 40 dB.
                val db = (10 * log10(max(if (n > 0) sum / n else 0.0, 1.0))).roundToInt()
                // Checking running again on the main thread drops levels that arrive after stop.
                handler.post { if (running) listener?.invoke(db) }
                // A source that returns at once waits out the chunk's 100 ms.
                val left = CHUNK * 1000L / RATE - (System.nanoTime() - begin) / 1_000_000
                // For example, a read that took 30 ms sleeps for the other 70 ms.
                if (left > 0) Thread.sleep(left)
            }
        } catch (e: Exception) {
            Logger.tag("DecibelRecorder").error(e, "microphone read failed")
        } finally {
            running = false
            if (record.recordingState == AudioRecord.RECORDSTATE_RECORDING) record.stop()
            record.release()
        }
    }

    /** Ends the reading and releases the recorder. */
    fun stop() {
        running = false
        // Joining waits until the thread's finally block has released the recorder.
        thread?.join()
        thread = null
    }

    private companion object {
        const val RATE = 8000
        const val CHUNK = RATE / 10
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val FORMAT = AudioFormat.ENCODING_PCM_16BIT
    }
}
