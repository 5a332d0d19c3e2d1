/*
 * Reports this device's network addresses: the DNS servers of the active network, read through
 * ConnectivityManager, and the first IPv4 address found by walking the network interfaces. The two
 * lookups are independent; the DNS one needs an instance and a Context, while the address one is
 * static.
 */
package com.galtavel.video.clearphone.util

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

class MacUtil {

    /**
     * 当前网络的DNS服务器地址
     */
    fun getDnsFromIp(context: Context): List<String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no link properties for it, gives an empty list.
        val linkProperties = cm.getLinkProperties(cm.activeNetwork) ?: return emptyList()
        return linkProperties.dnsServers.mapNotNull { it.hostAddress }
    }

    companion object {

        /**
         * 本机IPv4地址(第一个非回环地址), 没有时返回回环地址
         */
        fun getLocalInetAddress(): InetAddress {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                if (interfaces != null) {
                    for (ni in interfaces) {
                        for (address in ni.inetAddresses) {
                            // Loopback and IPv6 addresses are skipped, so a device with only lo
                            // and IPv6 links finishes the loop without a result.
                            if (!address.isLoopbackAddress && address is Inet4Address) {
                                return address
                            }
                        }
                    }
                }
            } catch (e: SocketException) {
                // A failure listing the interfaces is only logged, and the method falls through to
                // the loopback result.
                e.printStackTrace()
            }
            // Callers get the loopback address rather than null when nothing matches.
            return InetAddress.getLoopbackAddress()
        }
    }
}
