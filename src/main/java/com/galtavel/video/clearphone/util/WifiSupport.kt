/*
 * Answers whether Wi-Fi is switched on, asking WifiManager through the application context on
 * every call.
 */
package com.galtavel.video.clearphone.util

import android.content.Context
import android.net.wifi.WifiManager
import com.galtavel.video.clearphone.application.App

object WifiSupport {

    //wifi是否打开
    fun isOpenWifi(): Boolean {
        val wifiManager = App.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }
}
