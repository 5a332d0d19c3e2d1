package com.galtavel.video.clearphone.util

import com.galtavel.video.clearphone.extension.hex
import java.io.File
import java.security.MessageDigest

object Md5File {

    /**
     * 文件的MD5(大写十六进制), 不是文件时返回空字符串
     */
    fun getFileMD5(file: File): String {
        // Directories and missing files give "", so an empty result does not mean an empty file.
        if (!file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        // Read in chunks, so large files are not loaded into memory at once.
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var len = input.read(buffer)
            while (len != -1) {
                digest.update(buffer, 0, len)
                len = input.read(buffer)
            }
        }
        // An MD5 digest is 16 bytes, which is 32 hex characters.
        return digest.digest().hex()
    }
}
