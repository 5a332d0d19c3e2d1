/*
 * Pages files of one type out of the media store for a paged list. loadInitial and loadRange both
 * pass a window size and start offset to getFileBean. getFileBean queries the content URI chosen
 * for the type, newest first, and turns each row into a FileBean with a name, size, placeholder
 * icon and APK icon. No state is kept between loads except the type given at construction.
 */
package com.galtavel.video.clearphone.ui.file

import android.content.ContentResolver
import android.os.Build
import android.provider.BaseColumns
import android.provider.MediaStore
import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.paging.PositionalDataSource

import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.application.App
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.extension.getNameFromFilepath
import com.galtavel.video.clearphone.util.ApkUtil
import com.galtavel.video.clearphone.util.DiskUtil

/**
 * 文件列表数据同步处理
 *
 */
class FileDataSource(private val type : FileType) : PositionalDataSource<FileBean>(){

    companion object{

        /**
         * getFileBean reads these columns by index, so the order matters: 1 is the path, 2 is the
         * size and 4 is the display name.
         */
        private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DISPLAY_NAME
        )

        /**
         * APK, BIG_FILE and DOC all map to the general files URI below, so for those types only
         * the selection passed in getFileBean tells them apart.
         */
        private const val volumeName = "external"

        /**
         * 获取文件类型对应的URI
         *
         */
        private val map =
            mapOf(FileType.IMAGES to MediaStore.Images.Media.getContentUri(volumeName),
                FileType.VIDEO to MediaStore.Video.Media.getContentUri(volumeName),
                FileType.AUDIO to MediaStore.Audio.Media.getContentUri(volumeName),
                FileType.APK to MediaStore.Files.getContentUri(volumeName),
                FileType.BIG_FILE to MediaStore.Files.getContentUri(volumeName),
                FileType.DOC to MediaStore.Files.getContentUri(volumeName))

    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<FileBean>
    ) {
        // The rows are read from requestedStartPosition, and that position is reported with them.
        callback.onResult(getFileBean(params.requestedLoadSize,params.requestedStartPosition),params.requestedStartPosition)
    }

    /**
     * Later pages run the same query with the start and size that the paging library requests.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<FileBean>) {
        callback.onResult(getFileBean(params.loadSize,params.startPosition))
    }

    /**
     * Returns an empty list when the query gives a null cursor, while map[type]!! throws for any
     * FileType missing from the map.
     */
    private fun getFileBean(limit : Int ,offset : Int) : MutableList<FileBean> {

        val resolver = App.context.contentResolver

        // Each query returns at most limit rows starting at offset, newest _ID first; e.g. limit
        // 20, offset 40 gives rows 41 to 60. From Android 11 the media provider rejects LIMIT in
        // the sort order, so the window goes in the query arguments there.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) resolver.query(
            map[type]!!,
            PROJECTION,
            bundleOf(ContentResolver.QUERY_ARG_SQL_SELECTION to DiskUtil.getBuildSelection(type),
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER to BaseColumns._ID + " desc",
                ContentResolver.QUERY_ARG_LIMIT to limit, ContentResolver.QUERY_ARG_OFFSET to offset),
            null
        ) else resolver.query(
            map[type]!!,
            PROJECTION,
            DiskUtil.getBuildSelection(type),
            null,
            BaseColumns._ID + " desc limit " + limit + " offset " + offset
        )

        val list = mutableListOf<FileBean>()

        cursor?.let {
            // On an empty cursor moveToFirst fails and isAfterLast is true, so the loop body never
            // runs.
            it.moveToFirst()
            while (!it.isAfterLast) {
                var name = it.getString(it.getColumnIndex(PROJECTION[4]))
                // When the display name is null or empty, the name is taken from the path instead.
                if (TextUtils.isEmpty(name)) {
                    name = it.getString(it.getColumnIndex(PROJECTION[1])).getNameFromFilepath()
                }

                val path = it.getString(it.getColumnIndex(PROJECTION[1]))

                // The placeholder is 0 for .apk, .mp4 and .avi, and otherwise an icon chosen by
                // extension. For example, report.txt gets type_txt and report.pdf gets type_file.
                // Matching is case-sensitive, so .TXT also falls to type_file.
                var placeholder = when {
                    path.endsWith(".apk") -> {
                        0
                    }
                    path.endsWith(".doc") -> {
                        R.mipmap.type_doc
                    }
                    path.endsWith(".txt") -> {
                        R.mipmap.type_txt
                    }
                    path.endsWith(".ppt") -> {
                        R.mipmap.type_ppt
                    }
                    path.endsWith(".xml") -> {
                        R.mipmap.type_xml
                    }
                    path.endsWith(".mp4") || path.endsWith(".avi") -> {
                        0
                    }

                    else -> {
                        R.mipmap.type_file
                    }
                }

                // Audio rows always get the audio icon, whatever the extension check chose.
                if (type == FileType.AUDIO) {
                    placeholder = R.mipmap.type_audio
                }

                val size = it.getLong(it.getColumnIndex(PROJECTION[2]))

                // This is called for every row, not only for .apk paths.
                val drawable = ApkUtil.getApkIcon(App.context,path)
                list.add(FileBean(path, size,type, name, placeholder, drawable))
                it.moveToNext()
            }
            it.close()
        }

        return list
    }

}
