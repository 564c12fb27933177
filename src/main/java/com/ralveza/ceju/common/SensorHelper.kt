/*
 * Keeps one process-wide list of manager and listener pairs. register wraps a callback in a
 * SensorEventListener at UI delay and records the pair. unregister detaches every recorded pair
 * and then forgets them.
 */
package com.ralveza.ceju.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** Registers sensor listeners and releases them all at once. */
object SensorHelper {
    private val registered = mutableListOf<Pair<SensorManager, SensorEventListener>>()

    /** Does nothing when the device has no sensor of [sensorType]. */
    fun register(context: Context, sensorType: Int, listener: (SensorEvent) -> Unit) {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(sensorType) ?: return
        val l = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) = listener(event)
            // Accuracy changes are ignored; only sensor events reach the callback.
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        manager.registerListener(l, sensor, SensorManager.SENSOR_DELAY_UI)
        // Each call adds a new wrapper, so the same callback registered twice is delivered twice
        // until unregister.
        registered.add(manager to l)
    }

    fun unregister() {
        registered.forEach { (manager, l) -> manager.unregisterListener(l) }
        registered.clear()
    }
}
