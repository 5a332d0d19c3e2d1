package com.galtavel.video.clearphone.bean

import java.io.Serializable

/**
 *磁盘实体类
 */
data class DiskBean(
    val path: String? = "",
    var size: Long = 0,
    val type: FileType = FileType.FILE,
    val name: String = "",
    val icon: Int = 0,
    var check:Boolean = false,
    var bili:Float = 0.1f,
) : Serializable
