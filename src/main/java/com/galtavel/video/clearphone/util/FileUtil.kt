/*
 * Helpers for files on disk: a MIME type guessed from the extension in the file name, opening a
 * file in another app through a FileProvider content URI, and deleting a path together with
 * everything under it.
 */
package com.galtavel.video.clearphone.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.galtavel.video.clearphone.extension.showToast
import java.io.File

object FileUtil {

    /**
     * getUriForFile throws IllegalArgumentException when no provider with this authority is
     * configured or the file lies outside that provider's paths.
     */
    private const val AUTHORITY = "com.galtavel.video.clearphone.fileprovider"

    //根据后缀获取mimeType, 未知的后缀返回通配类型
    fun getMimeType(path: String): String {
        // File.extension looks only at the name, so dots in folder names are ignored.
        val extension = File(path).extension.lowercase()
        // Lower-casing first makes "PHOTO.JPG" map like "photo.jpg"; an empty or unknown extension
        // gets the wildcard type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    /**
     * 用其他应用打开文件, 通过FileProvider授权读取
     */
    fun openResourceForIntent(context: Context, path: String, mimeType: String) {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, File(path))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // Without this flag the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            "没有可以打开该文件的应用".showToast()
        }
    }

    /**
     * 删除文件, 文件夹连同里面的内容一起删除
     */
    fun delete(path: String): Boolean = File(path).deleteRecursively()
}
