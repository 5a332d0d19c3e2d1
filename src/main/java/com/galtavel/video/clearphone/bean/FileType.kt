/*
 * Lists the file and cleanup categories, each tagged with an integer code. The code is only a
 * constructor argument and is not stored, so callers can read just name and ordinal.
 */
package com.galtavel.video.clearphone.bean

import java.io.Serializable

/**
 *文件类型枚举类
 */
enum class FileType(value: Int): Serializable{
    IMAGES(0),
    VIDEO(1),
    AUDIO(2),
    DOC(3),
    APK(4),
    DOWNLOAD(5),
    ZIP(6),
    SMALL_FILE(7),
    BIG_FILE(8),
    REPETITION(9),
    RESET(10),          //最近添加
    UnInstall(11),      //未安装
    FILE(12),
    APP_CACHE(13),      //应用缓存
    CACHE(14),          //缓存
    DUSTBIN(15),        //垃圾箱
}
