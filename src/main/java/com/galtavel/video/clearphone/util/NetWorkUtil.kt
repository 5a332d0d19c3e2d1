/*
 * Reads details of the current Wi-Fi connection for display: security type, MAC address, gateway,
 * the subnet mask of a named interface and a 0..100 signal level. Each call asks WifiManager or
 * NetworkInterface again, and nothing is cached. When data is missing, most lookups give an empty
 * string or 0.
 */
package com.galtavel.video.clearphone.util

import android.content.Context
import android.net.wifi.WifiManager
import com.galtavel.video.clearphone.application.App
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

/**
 * 当前WiFi的信息
 */
@Suppress("DEPRECATION")
object NetWorkUtil {

    /**
     * This is a getter, not a stored value, so the service is looked up on every access.
     */
    private val wifiManager: WifiManager
        get() = App.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * 加密方式, 从扫描结果里找到当前连接的WiFi读取capabilities; 找不到时返回空字符串
     */
    fun getEncrypt(): String {
        val info = wifiManager.connectionInfo ?: return ""
        // WifiInfo reports the SSID wrapped in quotes, while ScanResult.SSID has none, so the
        // quotes are stripped before the two are compared.
        val ssid = info.ssid?.removeSurrounding("\"")
        val results = wifiManager.scanResults ?: return ""
        // A BSSID match picks the exact access point. The SSID match is used only when no BSSID
        // agrees, and with several networks of that name the first scanned one wins.
        val result = results.firstOrNull { it.BSSID != null && it.BSSID == info.bssid }
            ?: results.firstOrNull { it.SSID == ssid }
            ?: return ""
        // capabilities looks like "[WPA2-PSK-CCMP][ESS]"; WPA3 shows as SAE.
        val capabilities = result.capabilities ?: ""
        // The order matters because the strings overlap: "[WPA2-PSK-CCMP]" also contains "WPA",
        // and a string holding both SAE and WPA2 must report WPA3.
        return when {
            capabilities.contains("SAE") -> "WPA3"
            capabilities.contains("WPA2") || capabilities.contains("RSN") -> "WPA2"
            capabilities.contains("WPA") -> "WPA"
            capabilities.contains("WEP") -> "WEP"
            else -> "开放"
        }
    }

    /**
     * WiFi的MAC地址
     */
    fun getMac(): String {
        val mac = wifiManager.connectionInfo?.macAddress
        // Since Android 6 WifiInfo hides the address as 02:00:00:00:00:00; then wlan0 is asked.
        if (mac != null && mac != "02:00:00:00:00:00") return mac
        val address = try {
            NetworkInterface.getByName("wlan0")?.hardwareAddress
        } catch (e: SocketException) {
            null
        }
        // Bytes print as lower-case hex pairs, e.g. 0x02, 0xAB -> "02:ab". When wlan0 gives
        // nothing, the WifiInfo value is returned, which may be the placeholder itself, or "" when
        // that is null.
        return address?.joinToString(":") { "%02x".format(it) } ?: mac ?: ""
    }

    //网关
    fun getGateWay(): String {
        val dhcpInfo = wifiManager.dhcpInfo ?: return ""
        // dhcpInfo.gateway is an int with the first address byte lowest; intToIp unpacks it.
        return intToIp(dhcpInfo.gateway)
    }

    /**
     * 网卡的子网掩码, 例如前缀24 -> 255.255.255.0; 没有该网卡或IPv4地址时返回空字符串
     */
    fun getIpAddrMaskForInterfaces(name: String): String {
        val ni = try {
            NetworkInterface.getByName(name)
        } catch (e: SocketException) {
            null
        } ?: return ""
        // Only the first IPv4 entry counts, so an interface with only IPv6 addresses gives an
        // empty string.
        val prefix = ni.interfaceAddresses.firstOrNull { it.address is Inet4Address }
            ?.networkPrefixLength?.toInt() ?: return ""
        // Shifting an Int by 32 is a no-op on the JVM, so prefix 0 is handled apart.
        val mask = if (prefix == 0) 0 else -1 shl (32 - prefix)
        // Example with prefix 20: -1 shl 12 = 0xFFFFF000, which prints byte by byte as
        // 255.255.240.0.
        return "${mask ushr 24 and 0xFF}.${mask ushr 16 and 0xFF}.${mask ushr 8 and 0xFF}.${mask and 0xFF}"
    }

    //信号强度 0..100
    fun level(): Int {
        val rssi = wifiManager.connectionInfo?.rssi ?: return 0
        // With 101 levels, calculateSignalLevel maps the RSSI onto 0..100; with no connection info
        // the result is 0.
        return WifiManager.calculateSignalLevel(rssi, 101)
    }

    /**
     * DhcpInfo stores the address with the first byte lowest, e.g. 0x0101A8C0 -> 192.168.1.1.
     */
    private fun intToIp(ip: Int): String =
        "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip ushr 24 and 0xFF}"
}
