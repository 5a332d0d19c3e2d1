package com.galtavel.video.clearphone.bean

import android.graphics.drawable.Drawable

import java.io.Serializable

/**
 *文件实体类
 */
data class FileBean(
    val path: String = "",
    var size: Long = 0,
    val type: FileType = FileType.FILE,
    val name: String = "",
    val icon: Int = 0,
    val iconDrawable: Drawable?=null,
    var check:Boolean = false
): Serializable
