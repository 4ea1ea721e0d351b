package com.torsavel.module_wjhc

import android.content.DialogInterface
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torsavel.module_wjhc.ui.activity.SurveyActivity
import com.torsavel.module_wjhc.ui.fragment.ToolsFragment
import com.torsavel.wjhc.idle
import com.torsavel.wjhc.loopback
import com.torsavel.wjhc.startApp
import com.torsavel.wjhc.tapToOpen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private fun withText(root: View, text: String) = ArrayList<View>().also {
        root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.single()

    @Test
    fun detectorFromToolsPageShowsFieldWarnsAboveThresholdAndTakesNewThreshold() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val magnet = SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build().also { sensors.addSensor(it) }
        val send = { x: Float, y: Float -> sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(magnet, floatArrayOf(x, y, 0f)).build()) }
        val main = startApp()
        main.findViewById<RadioButton>(com.torsavel.wjhc.R.id.rbTools).performClick()
        idle()
        val tools = main.supportFragmentManager.fragments.first { it is ToolsFragment }.requireView()
        val c = tapToOpen(tools.findViewById<RecyclerView>(R.id.rvContent).findViewHolderForAdapterPosition(0)!!.itemView, SurveyActivity::class.java)
        val a = c.get()
        val start = a.findViewById<Button>(R.id.btn_start)
        val value = a.findViewById<TextView>(R.id.tvMetalValue)
        val vibrator = shadowOf(a.getSystemService(Vibrator::class.java))

        start.performClick()
        assertEquals("停止", start.text.toString())
        send(60f, 80f)
        assertEquals("100.0μT\n检测到金属" to Color.RED, value.text.toString() to value.currentTextColor)
        assertTrue(vibrator.isVibrating)
        assertEquals(100L, vibrator.milliseconds)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        c.pause()
        send(30f, 40f)
        assertEquals("100.0μT\n检测到金属", value.text.toString())
        c.resume()
        send(30f, 40f)
        assertEquals("50.0μT" to Color.WHITE, value.text.toString() to value.currentTextColor)
        assertFalse(vibrator.isVibrating)

        listOf("" to "70", "120" to "120").forEach { (entry, threshold) ->
            withText(a.window.decorView, "设置阈值").performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            (withText(dialog.window!!.decorView, "70") as EditText).setText(entry)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals("阈值设置为: $threshold", ShadowToast.getTextOfLatestToast())
        }
        send(60f, 80f)
        assertEquals("100.0μT" to Color.WHITE, value.text.toString() to value.currentTextColor)

        start.performClick()
        assertEquals("开始", start.text.toString())
        send(30f, 40f)
        assertEquals("100.0μT", value.text.toString())
        c.pause().stop().destroy()
    }

    @Test
    fun mapValueMapsInverselyWithoutClamping() {
        loopback()
        assertEquals(listOf(1800, 1417, 400, 244), listOf(1, 50, 180, 200).map { SurveyActivity.mapValue(it, 1, 180, 1800, 400) })
    }
}
