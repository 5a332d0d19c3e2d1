/*
 * Removes a file's row from the external MediaStore files table by matching its _data path. It
 * then broadcasts a media-scanner request for the same path so the index is refreshed.
 */
package com.galtavel.video.clearphone.util

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import com.galtavel.video.clearphone.application.App

import java.io.File

object UpdateDataBaseUtil {

    /**
     * 根据path删除数据库
     */
    fun deleteVideoDataBase(path: String) {
        App.context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            "_data =? ",
            arrayOf(path)
        )
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path)))
        App.context.sendBroadcast(intent)
    }
}
