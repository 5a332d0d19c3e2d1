/*
 * Serializable holder of device model, maker and battery details, with every value kept as a
 * string.
 */
package com.galtavel.video.clearphone.bean

import java.io.Serializable

class SystemDetails : Serializable {
    var model = ""
    var manufacturer = ""
    var curBattery = ""
    var batteryType = ""
    /**
     * Private, so it is read through isCharging() and written through setCharging(), which pass
     * the value unchanged.
     */
    private var isCharging = ""
    var temperature = ""
    var batteryVolt = ""
    fun isCharging(): String {
        return isCharging
    }

    fun setCharging(charging: String) {
        isCharging = charging
    }
}
