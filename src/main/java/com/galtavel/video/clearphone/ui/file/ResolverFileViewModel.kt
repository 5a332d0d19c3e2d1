/*
 * Builds LiveData of paged FileBean lists for one FileType from FileDataSourceFactory.
 */
package com.galtavel.video.clearphone.ui.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.bean.FileType

class ResolverFileViewModel : ViewModel() {
    lateinit var lists: LiveData<PagedList<FileBean>>
    /**
     * Replaces lists on every call, so observers attached to an earlier value stop getting
     * updates.
     */
    fun loadFiles(type: FileType) {
        // The first load asks for about 100 items and later pages for 50; without placeholders,
        // the list holds only loaded items.
        lists = LivePagedListBuilder(
            FileDataSourceFactory(type),
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(50)
                .setPrefetchDistance(4)
                .setInitialLoadSizeHint(100)
                .build()
        ).build()
    }
}
