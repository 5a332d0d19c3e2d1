/*
 * Gives the paged list a fresh FileDataSource for the stored file type each time the paging
 * library calls create, such as after invalidation.
 */
package com.galtavel.video.clearphone.ui.file

import androidx.paging.DataSource

import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.bean.FileType

/**
 * 文件列表的工厂类
 *
 */
class FileDataSourceFactory(private val type : FileType) : DataSource.Factory<Int,FileBean>() {

    override fun create(): DataSource<Int, FileBean> {
        return FileDataSource(type)
    }

}
