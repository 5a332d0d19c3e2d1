/*
 * Turns each ACTION_BATTERY_CHANGED broadcast into a SystemDetails of display strings and posts it
 * to the "details" channel of LiveDataBus. It ignores all other actions. A new SystemDetails is
 * built for each broadcast, so fields that are not set here stay at their defaults.
 */
package com.galtavel.video.clearphone.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.SystemDetails
import com.galtavel.video.clearphone.util.LiveDataBus

class BatteryReceiver(): BroadcastReceiver() {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Example: level 45 and scale 100 give 45.0, which is later stored as the text "45.0".
            // If both extras are missing, the -1 defaults give 100.0.
            val batteryPercent = (level * 100).toFloat() / scale.toFloat()
            val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
            val status = intent.getIntExtra( BatteryManager.EXTRA_STATUS, -1)
            // A full battery counts as charging, so it also gets a plug type below.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            val chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            // Every plug type other than USB, such as wireless, is shown as AC.
            val usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
            val details = SystemDetails()
            details.setCharging(if (isCharging) context.getString(R.string.charging) else context.getString(
                R.string.no_charging
            ))
            // If the battery is not charging, batteryType is left unset.
            if (isCharging) {
                details.batteryType =
                    if (usbCharge) context.getString(R.string.usb) else context.getString(R.string.ac)
            }
            details.curBattery = batteryPercent.toString()
            // The extra is in tenths of a degree, so 315 becomes "31.5 ℃". String.format uses the
            // default locale, so the decimal separator can be a comma.
            details.temperature = String.format("%.1f ℃",temperature/10.0)
            // The extra is in millivolts, so 3850 becomes "3.850 V".
            details.batteryVolt = String.format("%.3f V",voltage/1000.0)

            // Observers must use the same key and class to receive this value.
            LiveDataBus.getInstance().with("details", SystemDetails::class.java).postValue(details)
        }
    }
}
