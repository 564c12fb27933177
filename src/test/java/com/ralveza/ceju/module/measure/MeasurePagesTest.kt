/*
 * Robolectric tests for the compass, decibel meter and angle pages. Each page starts through its
 * own start function, and the started intent becomes a resumed FragmentContainerActivity. Readings
 * come from fake sensors added to the shadow SensorManager and from a ShadowAudioRecord source.
 * feed() delivers an event to the sensor's listeners and idles the main looper before the page's
 * text and rotations are checked.
 */
package com.ralveza.ceju.module.measure

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioRecord
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentContainerActivity
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import java.util.concurrent.CountDownLatch
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MeasurePagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)

    private fun launch(start: (Any) -> Unit): ActivityController<FragmentContainerActivity> {
        start(app)
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    private inline fun <reified F> ActivityController<*>.page() = (get() as FragmentActivity).supportFragmentManager.fragments.single() as F

    private fun feed(sensor: Sensor, vararg values: Float) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Headings are fed half a degree past each whole degree: the page truncates.
    @Test
    fun compassShowsHeadingAndReleasesSensorsOnPause() {
        val mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also(sensors::addSensor)
        val c = launch(CompassFragment::start)
        val b = c.page<CompassFragment>().dataBind
        feed(acc, 0f, 0f, 9.8f)
        // With gravity along z the device lies flat, and this field makes the heading equal deg.
        // So -45.5 shows 315: the heading is cut toward zero to -45 before 360 is added to
        // negatives, and the dial turns by the opposite, 45.
        val heading = { deg: Double ->
            val r = Math.toRadians(deg)
            feed(mag, -30 * sin(r).toFloat(), 30 * cos(r).toFloat(), -40f)
            b.directionText.text.toString()
        }
        assertEquals("西北315", heading(-45.5))
        assertEquals(45f, b.compass.rotation, 0f)
        // The inputs straddle 270, 0, 90 and 180; the exact values 270, 0 and 90 are expected in
        // the quadrant that ends there, with 0 closing 西北.
        assertEquals(listOf("西南270", "西北271", "西北0", "东北1", "东北90", "东南91", "东南179", "西南181"),
            listOf(-90.5, -89.5, 0.5, 1.5, 90.5, 91.5, 179.5, -179.5).map(heading))
        c.pause()
        // Pause must unregister both sensors, and resume must register both again.
        assertEquals(0, sensors.listeners.size)
        c.resume()
        assertEquals(2, sensors.listeners.size)
    }

    // Levels 0 (silence), 90 (full scale), 40, 70: an integer running mean would give 49.
    @Test
    fun decibelMeterShowsFedAudioAndStopsWithPage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Each read fills the buffer with the next amplitude, so one read gives one level;
        // 20·log10 of 32767, 100 and 3162 is about 90, 40 and 70.
        val amplitudes = ArrayDeque(listOf<Short>(0, Short.MAX_VALUE, 100, 3162))
        // An empty queue blocks the reader here, so no zero-filled reads add records after the
        // four; countDown releases it before destroy.
        val end = CountDownLatch(1)
        var record: AudioRecord? = null
        ShadowAudioRecord.setSourceProvider { r ->
            record = r
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(a: ShortArray, off: Int, n: Int, blocking: Boolean): Int {
                    if (amplitudes.isEmpty()) end.await()
                    a.fill(amplitudes.removeFirstOrNull() ?: 0, off, off + n)
                    return n
                }
            }
        }
        val c = launch(DecibelMeasureFragment::start)
        val page = c.page<DecibelMeasureFragment>()
        // Recording runs off the main thread, so this polls up to 1000 times, 10 ms apart, idling
        // the looper each time, until four records exist.
        repeat(1000) { if (page.viewModel.decibelRecords().size < 4) Thread.sleep(10).also { idle() } }
        val b = page.dataBind
        assertEquals(listOf(0, 90, 40, 70), page.viewModel.decibelRecords())
        assertEquals(listOf("当前：70 dB", "最大：90 dB", "平均：50 dB"),
            listOf(b.currentDecibel, b.maxDecibel, b.averageDecibel).map { it.text.toString() })
        assertEquals(0f, b.decibelPointer.rotation, 0.01f)
        assertEquals("分贝仪", page.topBar?.titleView?.text.toString())
        end.countDown()
        c.destroy()
        ShadowAudioRecord.clearSource()
        // Destroying the page is expected to release the recorder.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, record!!.state)
    }

    @Test
    fun decibelMeterAsksForMicrophone() {
        val a = launch(DecibelMeasureFragment::start).get()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun angleMeasureShowsTilt() {
        val b = launch(AngleMeasureFragment::start).page<AngleMeasureFragment>().dataBind
        // Equal y and z gravity gives atan2(5, 5) = 45° of tilt.
        feed(acc, 0f, 5f, 5f)
        assertEquals("45°", b.angleText.text.toString())
        assertEquals(45f, b.anglePointer.rotation, 0.01f)
    }
}
