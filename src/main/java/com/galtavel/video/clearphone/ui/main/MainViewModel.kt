/*
 * Builds a storage summary as MainData and posts it twice from one coroutine. The first post
 * carries total, free and used sizes. The second post carries the same object, now with a list of
 * per-type sizes sorted largest first. Because postValue keeps only the latest pending value,
 * observers may receive just the second post if both arrive before the main thread runs.
 */
package com.galtavel.video.clearphone.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtavel.video.clearphone.bean.DiskBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.bean.MainData
import com.galtavel.video.clearphone.util.DiskUtil
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    private val _mainData = MutableLiveData<MainData>()
    val mainData: LiveData<MainData> = _mainData
    /**
     * These five types are the only ones sized. Each has its own branch below, so the else branch
     * is never reached for them.
     */
    private val searchType: List<FileType> = listOf(
        FileType.IMAGES,
        FileType.VIDEO,
        FileType.AUDIO,
        FileType.APK,
        FileType.DOC
    )

    fun getDiskSize() {
        viewModelScope.launch {
            val data = MainData()
            val sdCardInfo = DiskUtil.getSDCardInfo()
            // sdCardInfo[1] is taken as total size and sdCardInfo[0] as free size, so used space is
            // their difference.
            data.totalSize = sdCardInfo[1]
            //可用空间
            data.unuseSize = sdCardInfo[0]
            //已使用空间
            data.useSize = sdCardInfo[1] - sdCardInfo[0]
            // Posting here lets observers show the disk totals before the per-type sizes are
            // computed.
            _mainData.postValue(data)
            //查询每种类型
            val disks = arrayListOf<DiskBean>()
            // Each type becomes a DiskBean with a null first argument, the size from
            // DiskUtil.typeSize, the type, and a Chinese display label.
            searchType.map {
                when (it) {
                    FileType.APK -> {
                        disks.add(
                            DiskBean(
                                null,
                                DiskUtil.typeSize(it),
                                it,
                                "安装包"
                            )
                        )
                    }

                    FileType.IMAGES -> {
                        disks.add(
                            DiskBean(
                                null,
                                DiskUtil.typeSize(it),
                                it,
                                "图像"
                            )
                        )
                    }

                    FileType.DOC -> {
                        disks.add(
                            DiskBean(
                                null,
                                DiskUtil.typeSize(it),
                                it,
                                "文档"
                            )
                        )
                    }

                    FileType.AUDIO -> {
                        disks.add(
                            DiskBean(
                                null,
                                DiskUtil.typeSize(it),
                                it,
                                "音频"
                            )
                        )
                    }

                    FileType.VIDEO -> {
                        disks.add(
                            DiskBean(
                                null,
                                DiskUtil.typeSize(it),
                                it,
                                "视频"
                            )
                        )
                    }

                    else -> {}
                }
            }
            // Orders the list by size, largest first. For example, sizes image 300 and video 500
            // become video, then image.
            if (disks.size > 1) {
                disks.sortByDescending {
                    it.size
                }
            }
            data.diskList = disks
            // This posts the same instance as the first post, now with diskList filled in.
            _mainData.postValue(data)
        }
    }
}
