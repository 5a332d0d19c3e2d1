/*
 * Collects WiFi details (encryption, MAC, gateway, mask, IP, signal level, DNS) from NetWorkUtil
 * and MacUtil into one observable bean in initData and binds it to the layout. The values are read
 * once when the screen starts and are not refreshed.
 */
package com.galtavel.video.clearphone.ui.home

import android.content.Context
import android.content.Intent

import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.WiFiInfoBean
import com.galtavel.video.clearphone.databinding.ActivityWifiinfoBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.util.MacUtil
import com.galtavel.video.clearphone.util.NetWorkUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WifiInfoActivity : BaseBindingActivity<ActivityWifiinfoBinding>() {
    private val wiFiInfoBean = WiFiInfoBean()

    override fun initData() {
        setHead(R.string.title_signal)
        val macUtil = MacUtil()

        wiFiInfoBean.encrypt.set(NetWorkUtil.getEncrypt())
        wiFiInfoBean.mac.set(NetWorkUtil.getMac())
        wiFiInfoBean.gateWay.set(NetWorkUtil.getGateWay())
        // The mask is that of the WiFi interface, wlan0.
        wiFiInfoBean.mask.set(NetWorkUtil.getIpAddrMaskForInterfaces("wlan0"))


        // The IP field stays unset when there is no host address.
        if (MacUtil.getLocalInetAddress().hostAddress != null) {
            wiFiInfoBean.ip.set(MacUtil.getLocalInetAddress().hostAddress)
        }

        // The level gets a percent sign, e.g. 72 becomes "72%".
        wiFiInfoBean.wifiLevel.set("${NetWorkUtil.level()}%")
        //dns地址 两个
        val dns = macUtil.getDnsFromIp(this)
        // The DNS fields are set only when exactly two addresses come back; with one or three,
        // both stay empty.
        if (dns.size == 2) {
            wiFiInfoBean.dns1.set(dns[0])
            wiFiInfoBean.dns2.set(dns[1])
        }

        // The bean's fields are observable, so the layout shows whatever values are set on them.
        binding.data = wiFiInfoBean
    }


   companion object{
       fun launch(context: Context){
           context.startActivity(Intent(context, WifiInfoActivity::class.java))
       }
   }
}
