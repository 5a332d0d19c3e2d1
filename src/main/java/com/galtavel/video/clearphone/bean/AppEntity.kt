package com.galtavel.video.clearphone.bean

import android.graphics.drawable.Drawable

/**
 *应用实体类
 */
data class AppEntity(
    val appName: String = "",
    val packageName: String = "",
    val appIcon: Drawable? = null,
    var check: Boolean = false,
    val appBytes: Long = 0,
    val dataBytes: Long = 0,
    val cacheBytes: Long = 0,
    val firstInstallTime: Long = 0
) {

}
