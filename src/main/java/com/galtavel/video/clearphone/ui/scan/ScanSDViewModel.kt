/*
 * Collects the files of one category for the app chosen by isWx and publishes them per category.
 * getPathAndSize picks the fixed starting directories for the FileType on the caller's thread. A
 * pooled task then walks each directory tree into a list it owns, and posts that list to the
 * LiveData for the category.
 */
package com.galtavel.video.clearphone.ui.scan

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.extension.getNameFromFilepath
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanSDViewModel : ViewModel() {

    /**
     * All paths are built once, from the external storage root, when the class is first loaded.
     */
    companion object {

        val external_path = Environment.getExternalStorageDirectory().absolutePath

        const val volumeName = "external"

        const val wx_package_name = "com.tencent.mm"
        /**
         * The trailing slash lets the paths below append folder names with no separator of their
         * own.
         */
        val wx_android_data_path = "${external_path}/Android/data/${wx_package_name}/MicroMsg/"

        //sdcard/Android/data/com.tencent.mm/MicroMsg/Download
        val wx_android_data_download ="${wx_android_data_path}Download"

        //sdcard/Android/data/com.tencent.mm/cache/
        val wx_android_data_cache = "${external_path}/Android/data/${wx_package_name}/cache"

        val wx_android_data = "${external_path}/Android/data/${wx_package_name}/"
        val wx_crash = "${wx_android_data_path}crash"
        val wx_sql_trace = "${wx_android_data_path}SQLTrace"
        val wx_wxa_cache = "${wx_android_data_path}wxacache"
        val wx_web_net_file = "${wx_android_data_path}WebNetFile"
        val wx_check_res_update = "${wx_android_data_path}CheckResUpdate"
        val wx_map_sdk_logs = "${wx_android_data_path}mapsdk/tencentmapsdk/${wx_package_name}/logs"
        val wx_xlog = "${wx_android_data_path}xlog"

        //sdcard/Download/WeiXin/
        val wx_external_download = "${external_path}/Download/WeiXin"

        //sdcard/Pictures/WeiXin/
        val wx_pictures_wx = "${external_path}/Pictures/WeiXin"

        //sdcard/Download/WeiXin/
        val wx_download_wx = "${external_path}/Download/WeiXin"

        //sdcard/tencent/MicroMsg/
        val wx_tencent_MicroMsg = "${external_path}/tencent/MicroMsg"

        const val qq_package_name = "com.tencent.mobileqq"
        val qq_android_data_cache = "${external_path}/Android/data/${qq_package_name}/cache"
        /**
         * The trailing slash here lets qq_qcircle and qq_qzone concatenate directly.
         */
        val qq_laj = "${external_path}/Android/data/${qq_package_name}/"
        val qq_qcircle = "${qq_laj}qcircle"
        val qq_qzone = "${qq_laj}qzone"

        //sdcard/Android/data/com.tencent.mobileqq/cache/superplayer/
        val qq_cacheVideo = "${qq_android_data_cache}/superplayer"

        //sdcard/Android/data/com.tencent.mobileqq/Tencent/MobileQQ/shortvideo/
        val qq_Video =
            "${external_path}/Android/data/${qq_package_name}/Tencent/MobileQQ/shortvideo"

    }

    /**
     * Each category has a private mutable holder and a public read-only view. They are written
     * only through postValue from pool threads.
     */
    private val _wx_cache = MutableLiveData<List<FileBean>>()
    val wx_cache: LiveData<List<FileBean>> get() = _wx_cache
    private val _wx_dustbin = MutableLiveData<List<FileBean>>()
    val wx_dustbin: LiveData<List<FileBean>> get() = _wx_dustbin
    private val _wx_video = MutableLiveData<List<FileBean>>()
    val wx_video: LiveData<List<FileBean>> get() = _wx_video


    /**
     * With five threads, repeated or mixed calls to getPathAndSize can scan in parallel. Since
     * each task fills its own list, no scan state is shared.
     */
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    // The pool's threads end with the view model; scans already started still finish.
    override fun onCleared() {
        executorService.shutdown()
    }

    /**
     * For any FileType other than CACHE, DUSTBIN or VIDEO, nothing is scanned or posted. Results
     * arrive later on the matching LiveData, not as a return value.
     */
    fun getPathAndSize(type: FileType, isWx: Boolean) {

        val tmpPaths = ArrayList<String>()

        when (type) {
            FileType.CACHE -> {
                allCachePath(tmpPaths, isWx)
                executorRun(tmpPaths, type, _wx_cache)
            }

            FileType.DUSTBIN -> {
                allLajiPath(tmpPaths, isWx)
                executorRun(tmpPaths, type, _wx_dustbin)
            }

            FileType.VIDEO -> {
                allVideoPath(tmpPaths, isWx)
                executorRun(tmpPaths, type, _wx_video)
            }

            else -> {}

        }
    }

    private fun executorRun(
        tmpPaths: MutableList<String>,
        type: FileType,
        typeLiveData: MutableLiveData<List<FileBean>>
    ) {
        executorService.execute {
            val list = ArrayList<FileBean>()
            tmpPaths.forEach {
                getPath(it, list, type)
            }

            // postValue is used because this runs off the main thread. If several scans post to
            // the same LiveData close together, observers may see only the latest list.
            typeLiveData.postValue(list)
        }
    }

    /**
     * For isWx the single cache directory is scanned whole. Otherwise only subfolders whose path
     * contains "superplayer" are kept, and a missing cache folder adds nothing because listFiles
     * returns null.
     */
    fun allCachePath(tmpPaths: MutableList<String>, isWx: Boolean) {
        if (isWx) {
            tmpPaths.add(wx_android_data_cache)
        } else {
            File(qq_android_data_cache).listFiles()?.filter {
                it.isDirectory && it.absolutePath.indexOf("superplayer") != -1
            }?.forEach {
                tmpPaths.add(it.absolutePath)
            }
        }

    }

    /**
     * Paths are added without checking that they exist; getPath skips missing ones.
     */
    fun allLajiPath(tmpPaths: MutableList<String>, isWx: Boolean) {
        if (isWx) {
            tmpPaths.add(wx_crash)
            tmpPaths.add(wx_sql_trace)
            tmpPaths.add(wx_wxa_cache)
            tmpPaths.add(wx_web_net_file)
            tmpPaths.add(wx_check_res_update)
            tmpPaths.add(wx_map_sdk_logs)
            tmpPaths.add(wx_xlog)
        } else {
            tmpPaths.add(qq_qcircle)
            tmpPaths.add(qq_qzone)
        }
    }

    private fun allVideoPath(tmpPaths: MutableList<String>, isWx: Boolean) {
        if (isWx) {
            tmpPaths.add(wx_external_download)
            tmpPaths.add(wx_pictures_wx)
            tmpPaths.add(wx_tencent_MicroMsg)
            // This is the app's whole data directory, so the video scan covers every folder
            // beneath it, MicroMsg included.
            tmpPaths.add(wx_android_data)
        } else {
            tmpPaths.add(qq_cacheVideo)
            tmpPaths.add(qq_Video)
        }

    }


    /**
     * Walks depth first, adding results to paths in traversal order. Hidden files and hidden
     * folders, with their contents, are skipped. For example, xlog holding a.log and sub/b.log
     * yields both files, a.log before sub/b.log only if listFiles lists it first.
     */
    private fun getPath(path: String, paths: MutableList<FileBean>, type: FileType) {
        val file = File(path).also {
            if (!it.exists()) {
                return
            }
        }
        // listFiles gives null for a non-directory or a read failure, so such paths add nothing.
        file.listFiles()?.takeIf { it.isNotEmpty() }?.forEach { child: File ->
            if (!child.isHidden) {
                if (child.isDirectory) {
                    getPath(child.absolutePath, paths, type)
                } else {
                    if (type == FileType.VIDEO) {
                        // The suffix match is case-sensitive, so a name ending in ".MP4" is not
                        // collected.
                        if (child.exists() && child.isFile && child.path.endsWith(".mp4")) {
                            paths.add(FileBean(child.absolutePath, child.length(), type))
                        }
                    } else {
                        if (child.exists() && child.isFile) {
                            var name = child.name
                            // A file with an empty name falls back to the name derived from its
                            // absolute path.
                            if (name.isEmpty()) {
                                name = child.absolutePath.getNameFromFilepath()
                            }
                            paths.add(FileBean(child.absolutePath, child.length(), type, name))
                        }
                    }


                }
            }
        }
    }
}
