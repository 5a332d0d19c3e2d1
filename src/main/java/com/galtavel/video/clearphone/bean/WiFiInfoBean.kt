/*
 * Observable Wi-Fi details for data binding: DNS servers, mask, gateway, IP, MAC, encryption,
 * signal level and two counts.
 */
package com.galtavel.video.clearphone.bean

import androidx.databinding.ObservableField

class WiFiInfoBean {
    var dns1:ObservableField<String>
    var dns2:ObservableField<String>
    var num_equipment:ObservableField<Int>
     var num:ObservableField<Int>
     var mask:ObservableField<String>
     var gateWay:ObservableField<String>
    var ip:ObservableField<String>
    var encrypt:ObservableField<String>
    var mac:ObservableField<String>
     var wifiLevel = ObservableField<String>("")
     /**
      * Fills the fields declared without initializers. Both counts start at 1 and every string
      * field starts empty, so bound views never read null.
      */
     init {
         num_equipment = ObservableField(1)
         num = ObservableField(1)
         mac = ObservableField("")
         encrypt = ObservableField("")
         ip = ObservableField("")
         gateWay = ObservableField("")
         mask =  ObservableField("")
         dns1 =  ObservableField("")
         dns2 =  ObservableField("")

     }

}
