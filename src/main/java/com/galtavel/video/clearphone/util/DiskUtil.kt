/*
 * Reports external storage capacity and sums MediaStore file sizes by category. typeSize takes a
 * content URI from map and a selection from getBuildSelection for the FileType, then adds up the
 * SIZE column of every matching row.
 */
package com.galtavel.video.clearphone.util

import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import com.galtavel.video.clearphone.application.App
import com.galtavel.video.clearphone.bean.FileType

object DiskUtil {

    private const val volumeName = "external"

    private val PROJECTION = arrayOf(MediaStore.Files.FileColumns.SIZE)

    /**
     * Images, video and audio use their own media URIs with no selection; APK, BIG_FILE and DOC
     * share the generic Files URI and are narrowed only by their selection.
     */
    private val map = mapOf(
        FileType.IMAGES to MediaStore.Images.Media.getContentUri(volumeName),
        FileType.VIDEO to MediaStore.Video.Media.getContentUri(volumeName),
        FileType.AUDIO to MediaStore.Audio.Media.getContentUri(volumeName),
        FileType.APK to MediaStore.Files.getContentUri(volumeName),
        FileType.BIG_FILE to MediaStore.Files.getContentUri(volumeName),
        FileType.DOC to MediaStore.Files.getContentUri(volumeName)
    )

    suspend fun getSDCardInfo(): Array<Long> {
        // Index 0 holds available bytes and index 1 total bytes; both stay 0 when storage is not
        // mounted or StatFs rejects the path.
        val result = arrayOf<Long>(0, 0)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val sdcardDir = Environment.getExternalStorageDirectory()
            try {
                val sf = StatFs(sdcardDir.path)
                val blockSize = sf.blockSizeLong
                val blockCount = sf.blockCountLong
                val availCount = sf.availableBlocksLong
                // Available bytes: e.g. 250 free blocks of 4096 bytes gives 1024000.
                result[0] = availCount * blockSize
                // Total bytes: all blocks times the block size; e.g. 1000 blocks of 4096 gives 4096000.
                result[1] = blockCount * blockSize
                return result
            } catch (e: IllegalArgumentException) {

            }

        }
        return result
    }

    //某类型文件总大小
    suspend fun typeSize(type:FileType):Long{
        var size = 0L
        val cursor = try {
            // A type with no entry in map, such as ZIP or SMALL_FILE, fails the !! inside this
            // try, so the method returns 0.
            App.context.contentResolver.query(map[type]!!, PROJECTION, getBuildSelection(type), null, null)
        }catch (e:Exception){
            return 0L
        }
        if (cursor != null) {
            // On an empty cursor, moveToFirst leaves it after the last row, so the loop adds
            // nothing.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                size += cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                cursor.moveToNext()
            }
            cursor.close()
        }
        return size
    }

    fun getBuildSelection(type: FileType):String?{
        return when(type){
            FileType.DOC -> buildDocSelection()
            FileType.APK -> "_data LIKE '%.apk'"
            FileType.ZIP -> "(mime_type == 'application/zip')"
            // 10*1024*1024 is 10485760 bytes, so only files over 10 MiB match; SMALL_FILE below
            // matches files under 51200 bytes.
            FileType.BIG_FILE -> "_size > ${10*1024*1024}"
            FileType.SMALL_FILE -> "_size < ${50*1024}"
            else -> null
        }
    }


    //构建DOC的selection
    private fun buildDocSelection():String{
        val sb = StringBuilder()
        getDocMimeType().forEach {
            sb.append("(mime_type=='$it') OR ")
        }
        // Cutting after the last ')' drops the trailing " OR ", giving e.g.
        // "(mime_type=='text/plain') OR (mime_type=='text/html')".
        return sb.substring(0, sb.lastIndexOf(")") + 1)
    }

    //mimeType
    private fun getDocMimeType():List<String>{
        return ArrayList<String>().apply {
            add("text/plain")
            add("text/html")
            add("application/pdf")
            add("application/epub")
            add("application/msword")
            add("application/vnd.ms-excel")
            add("application/vnd.ms-powerpoint")
        }
    }
}
