/*
 * Shows battery and device details. A BatteryReceiver is registered for ACTION_BATTERY_CHANGED,
 * and the battery views fill from each SystemDetails observed on the LiveDataBus key "details",
 * while model and manufacturer come straight from Build.
 */
package com.galtavel.video.clearphone.ui.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.galtavel.video.clearphone.bean.SystemDetails
import com.galtavel.video.clearphone.databinding.ActivitySystemDetailsBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.util.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemDetailsActivity : BaseBindingActivity<ActivitySystemDetailsBinding>() {
    /**
     * Set in initData; onDestroy reads it, so initData must have run before destruction.
     */
    private lateinit var receiver: BatteryReceiver

    override fun initData() {
        setHead("电池详情")
        receiver = BatteryReceiver()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the last
        // battery intent at once.
        registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        LiveDataBus.getInstance().with("details", SystemDetails::class.java)
            .observe(this) { details ->
                binding.apply {
                    curBattery.text = details.curBattery + "%"
                    batteryType.text = details.batteryType
                    isCharging.text = details.isCharging()
                    temperature.text = details.temperature
                    batteryVolt.text = details.batteryVolt
                }
            }
        binding.model.text = Build.MODEL
        binding.manufacturer.text = Build.MANUFACTURER
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so the receiver does not outlive the activity.
        unregisterReceiver(receiver)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SystemDetailsActivity::class.java))
        }
    }
}
