/*
 * Tests the battery details screen and BatteryReceiver, which turns an ACTION_BATTERY_CHANGED
 * intent into a SystemDetails posted on LiveDataBus under "details". The first test opens
 * SystemDetailsActivity from Home and checks the values from setup. It then checks that a new
 * battery state reaches the open screen, and that destroying the screen unregisters its receiver.
 * receive() calls the receiver directly with hand-built extras and reads back the posted value, so
 * the conversions can be checked case by case.
 */
package com.galtavel.video.clearphone.home

import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.widget.TextView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.home.HomeEntries.idle
import com.galtavel.video.clearphone.home.HomeEntries.openFromHome
import com.galtavel.video.clearphone.home.HomeEntries.openMain
import com.galtavel.video.clearphone.bean.SystemDetails
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.home.BatteryReceiver
import com.galtavel.video.clearphone.ui.home.SystemDetailsActivity
import com.galtavel.video.clearphone.util.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryTest {

    @Test
    fun batteryDetailsShowBroadcastValuesAndModel() {
        Phone.setUp() // 86 %, charging over USB, 31.2 ℃, 4.123 V
        // openFromHome taps the batteryInfo entry on MainActivity and returns a controller for the
        // SystemDetailsActivity it starts.
        val controller = openFromHome(openMain(), R.id.batteryInfo, SystemDetailsActivity::class.java)
        val act = controller.get()
        fun text(id: Int) = act.findViewById<TextView>(id).text.toString()
        assertEquals("86.0%", text(R.id.curBattery))
        assertEquals("正在充电", text(R.id.isCharging))
        assertEquals("USB充电", text(R.id.batteryType))
        assertEquals("31.2 ℃", text(R.id.temperature))
        assertEquals("4.123 V", text(R.id.batteryVolt))
        assertEquals(Build.MODEL, text(R.id.model))
        assertEquals(Build.MANUFACTURER, text(R.id.manufacturer))

        Phone.battery(40, 0) // unplugged: the open screen follows the next broadcast
        // Runs the main looper so the new broadcast reaches the receiver and the screen redraws
        // from it.
        idle(100)
        assertEquals("40.0%", text(R.id.curBattery))
        assertEquals("未充电", text(R.id.isCharging))

        controller.destroy()
        val app = RuntimeEnvironment.getApplication()
        // After destroy no BatteryReceiver is still registered with the application.
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is BatteryReceiver })
    }

    /**
     * The default temperature of 312 and voltage of 4123 match the 31.2 ℃ and 4.123 V that setup's
     * broadcast shows.
     */
    private fun receive(level: Int, scale: Int, status: Int, plugged: Int, temp: Int = 312, mv: Int = 4123): SystemDetails {
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
            .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, temp).putExtra(BatteryManager.EXTRA_VOLTAGE, mv)
        // A fresh receiver is called directly, with no registration, so only this intent feeds the
        // result.
        BatteryReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        // Lets the posted value reach the LiveData before it is read.
        idle(0)
        // The !! fails the test if the receiver posted nothing under "details".
        return LiveDataBus.getInstance().with("details", SystemDetails::class.java).value!!
    }

    @Test
    fun receiverPostsPercentStateSourceTemperatureAndVoltage() {
        // Level 45 of scale 50 gives 90.0 percent. A temperature of 287 in tenths of a degree
        // gives 28.7 ℃, and 3850 mV gives 3.850 V.
        receive(45, 50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC, 287, 3850).run {
            assertEquals("90.0", curBattery)
            assertEquals("正在充电", isCharging())
            assertEquals("交流电充电", batteryType)
            assertEquals("28.7 ℃", temperature)
            assertEquals("3.850 V", batteryVolt)
        }
        // A full battery counts as charging, and the USB plug still names the source.
        receive(100, 100, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_USB).run {
            assertEquals("100.0", curBattery)
            assertEquals("正在充电", isCharging())
            assertEquals("USB充电", batteryType)
        }
        // discharging: no source, even with a stale plug extra
        receive(30, 100, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_PLUGGED_USB).run {
            assertEquals("未充电", isCharging())
            assertEquals("", batteryType)
        }
    }
}
