/*
 * Checks NetWorkUtil's Wi-Fi encryption label, interface netmask and signal level, and MacUtil's
 * DNS list. The checks run against the network Phone.setWifi sets up and against scan results fed
 * in through the WifiManager shadow.
 */
package com.galtavel.video.clearphone.util

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.galtavel.video.clearphone.stubs.Phone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiManager

@RunWith(RobolectricTestRunner::class)
class NetWorkUtilTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use takes the shadow of the current WifiManager service.
     */
    private val wifi get() = shadowOf(app.getSystemService(WifiManager::class.java))

    @Test
    fun encryptionComesFromTheConnectedScanResult() {
        Phone.setWifi(true)
        listOf("[WPA2-PSK-SAE][ESS]" to "WPA3", "[RSN-PSK-CCMP][ESS]" to "WPA2", "[WPA-PSK-TKIP][ESS]" to "WPA",
            "[WEP][ESS]" to "WEP", "[ESS]" to "开放").forEach { (caps, expected) ->
            // another network first, then ours found by its BSSID
            wifi.setScanResults(listOf(ShadowScanResult.newInstance("Other", "00:11:22:33:44:55", "[WEP]", -40, 2412),
                ShadowScanResult.newInstance(Phone.SSID, "a4:5e:60:12:34:50", caps, Phone.RSSI, 5180)))
            // caps is the failure message. A capabilities string carrying both WPA2 and SAE must
            // read WPA3, and one with no security marker must read 开放.
            assertEquals(caps, expected, NetWorkUtil.getEncrypt())
        }
        // no result with our BSSID: matched by SSID (WifiInfo quotes it)
        wifi.setScanResults(listOf(ShadowScanResult.newInstance(Phone.SSID, "a4:5e:60:12:34:51", "[WPA-PSK][ESS]", -70, 2437)))
        assertEquals("WPA", NetWorkUtil.getEncrypt())
        wifi.setScanResults(listOf(ShadowScanResult.newInstance("Other", "00:11:22:33:44:55", "[WEP]", -40, 2412)))
        // When no scan result matches by BSSID or by SSID, the label is empty.
        assertEquals("", NetWorkUtil.getEncrypt())
    }

    @Test
    fun maskLevelAndDns() {
        Phone.setWifi(true)
        // An interface name that doesn't exist gives an empty string rather than an error.
        assertEquals("", NetWorkUtil.getIpAddrMaskForInterfaces("nosuch9"))
        // An 8-bit prefix is eight one-bits, hence 255.0.0.0.
        assertEquals("255.0.0.0", NetWorkUtil.getIpAddrMaskForInterfaces("lo")) // 127.0.0.1/8
        ShadowWifiManager.setSignalLevelInPercent(0.25f)
        // A signal level of 0.25 reads back as the whole percentage 25.
        assertEquals(25, NetWorkUtil.level())
        assertEquals(listOf("192.168.31.1", "223.5.5.5"), MacUtil().getDnsFromIp(app))
        Phone.setWifi(false) // mobile data: no link properties known
        // The DNS list is empty both on mobile data and with no active network at all.
        assertEquals(emptyList<String>(), MacUtil().getDnsFromIp(app))
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(emptyList<String>(), MacUtil().getDnsFromIp(app))
    }
}
