/*
 * String and byte helpers for toasts, opening files, hashing, hex encoding and path parsing.
 * openFile asks the user for a content type when FileUtil names no specific MIME type, then passes
 * the path to FileUtil.openResourceForIntent.
 */
package com.galtavel.video.clearphone.extension

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.application.App
import com.galtavel.video.clearphone.util.FileUtil
import com.galtavel.video.clearphone.util.Md5File
import java.io.File

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(App.context, this, duration).show()
}

fun String.openFile(context: Context) {
    val type = FileUtil.getMimeType(this)
    // An empty result or the catch-all wildcard means there is no usable type, so the user picks
    // one from a dialog.
    if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.dialog_select_type)
        val types = arrayOf(context.getString(R.string.dialog_type_text),
            context.getString(R.string.dialog_type_audio),
            context.getString(R.string.dialog_type_video),
            context.getString(R.string.dialog_type_image))
        // Here which is the index into types, so 0 to 3 match text, audio, video and image in that
        // order; reordering the array requires reordering these branches.
        builder.setItems(types) { _, which ->
            when (which) {
                0 -> FileUtil.openResourceForIntent(
                    context, this, "text/plain")
                1 -> FileUtil.openResourceForIntent(
                    context, this, "audio/*")
                2 -> FileUtil.openResourceForIntent(
                    context, this, "video/*")
                3 -> FileUtil.openResourceForIntent(
                    context, this, "image/*")
                else -> FileUtil.openResourceForIntent(context, this, "*/*")
            }
        }
        builder.show()
    } else {
        // 打开文件
        FileUtil.openResourceForIntent(context, this, FileUtil.getMimeType(this))
    }
}

fun String.pathMd5(): String =  Md5File.getFileMD5(File(this))

/**
 * Each byte becomes two uppercase hex digits, and negative bytes are treated as unsigned, so
 * byteArrayOf(-1, 10) gives FF0A.
 */
fun ByteArray.hex(): String = joinToString(separator = "") {
    "%02X".format(it)
}

/**
 * For /sdcard/a.txt this gives a.txt; a path without any slash gives an empty string, not the
 * whole input.
 */
fun String.getNameFromFilepath(): String {
    val pos = this.lastIndexOf('/')
    return if (pos != -1) this.substring(pos + 1) else ""
}

/**
 * A missing file reports 0 instead of throwing.
 */
fun String.getFileSize(): Long {
    val file = File(this)
    return if (!file.exists()) 0 else file.length()
}
