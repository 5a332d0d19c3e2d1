/*
 * Runs a deep-clean screen for WeChat or QQ, picked by a boolean extra, over cache, dustbin and
 * video files gathered by ScanSDViewModel. initData asks the view model for all three categories,
 * shows videos in a four-column grid, and wires three buttons that delete files and then ask again
 * for only the category they touched. Each LiveData observer writes its own size, refreshes the
 * combined total through setSize and hides the loading indicator. The activity is also the
 * adapter's click callback, toggling selection or opening a file.
 */
package com.galtavel.video.clearphone.ui.more

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.galtavel.video.clearphone.BR
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.databinding.ActivityWxQqBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.extension.clickWithTrigger
import com.galtavel.video.clearphone.extension.openFile
import com.galtavel.video.clearphone.ui.scan.SDFileAdapter
import com.galtavel.video.clearphone.ui.scan.ScanSDViewModel
import com.galtavel.video.clearphone.util.FileUtil
import com.galtavel.video.clearphone.util.UpdateDataBaseUtil
import com.galtavel.video.clearphone.view.GridItemDecoration
import com.king.clearsu.common.extension.transformToSize
import com.king.clearsu.common.extension.transformToUnit
import com.king.clearsu.common.extension.transformUnit
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WxQqActivity : BaseBindingActivity<ActivityWxQqBinding>(), (View, Int) -> Unit {

    companion object{
        const val isWxTag = "isWxTag"

        /**
         * The flag is read back lazily by isWx, which falls back to false, so an intent without
         * the extra gives the QQ screen.
         */
        fun launch(context: Context,isWx:Boolean){
            val intent = Intent(context,WxQqActivity::class.java)
            intent.putExtra(isWxTag,isWx)
            context.startActivity(intent)
        }
    }
    val vm by lazy { ViewModelProvider(this)[ScanSDViewModel::class.java] }

    private val isWx by lazy {
        intent.getBooleanExtra(isWxTag,false)
    }
    private val imgAdapter by lazy { SDFileAdapter(this, R.layout.item_list_img_video, BR.data, this) }
    override fun initData() {
        // One indicator covers three requests, so whichever observer fires first hides it,
        // possibly before the other categories arrive.
        showLoading()
        if(isWx){
            binding.cl.setBackgroundResource(R.mipmap.wx_bg)
            binding.sizeTag.text  = "微信深度清理"
        }else{
            binding.cl.setBackgroundResource(R.mipmap.qq_bg)
            binding.sizeTag.text  = "QQ深度清理"
        }
        vm.getPathAndSize(FileType.CACHE,isWx)
        vm.getPathAndSize(FileType.DUSTBIN,isWx)
        vm.getPathAndSize(FileType.VIDEO,isWx)
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = imgAdapter
        val decoration = GridItemDecoration(this, false)
        decoration.setHorizontalDivider(getDrawable(R.drawable.img_decoration))
        decoration.setVerticalDivider(getDrawable(R.drawable.img_decoration))
        binding.rv.addItemDecoration(decoration)
        binding.delete.clickWithTrigger {
            showLoading()
            // Only checked items are removed, and each loses its database entry before its file is
            // deleted.
            imgAdapter.list.filter { it.check }.forEach {
                UpdateDataBaseUtil.deleteVideoDataBase(it.path)
                FileUtil.delete(it.path)
            }
            vm.getPathAndSize(FileType.VIDEO,isWx)
        }
        binding.cacheClear.clickWithTrigger {
            showLoading()
            val paths = arrayListOf<String>()
            // allCachePath fills the given list in place rather than returning one, so it must be
            // called before the loop reads paths.
            vm.allCachePath(paths,isWx)
            paths.forEach {
                FileUtil.delete(it)
            }
            vm.getPathAndSize(FileType.CACHE,isWx)
        }
        binding.fileClear.clickWithTrigger {
            showLoading()
            val paths = arrayListOf<String>()
            vm.allLajiPath(paths,isWx)
            paths.forEach {
                FileUtil.delete(it)
            }
            vm.getPathAndSize(FileType.DUSTBIN,isWx)
        }
        vm.wx_cache.observe(this){
            // The same sum is computed twice because the number and its unit go into separate text
            // views.
            binding.cacheSize.text = it.map {file-> file.size }.sum().transformToSize()
            binding.cacheSizeUnit.text = it.map {file-> file.size }.sum().transformToUnit()
            setSize()
            dismissLoading()
        }
        vm.wx_dustbin.observe(this){
            binding.fileSize.text = it.map {file-> file.size }.sum().transformToSize()
            binding.fileSizeUnit.text = it.map {file-> file.size }.sum().transformToUnit()
            setSize()
            dismissLoading()
        }
        vm.wx_video.observe(this){
            // Unlike the cache and dustbin sizes, the video total uses transformUnit and goes into
            // a single text view.
            binding.videoSize.text = it.map {file-> file.size }.sum().transformUnit()
            imgAdapter.setNewData(it)
            dismissLoading()
            setSize()
        }
    }

    // Total of cache, dustbin and video sizes in bytes
    private fun setSize(){
        // A category that has not loaded yet has a null value and counts as 0, so the total can
        // show before all three results arrive.
        val cacheSize = vm.wx_cache.value?.sumOf { it.size } ?: 0L
        val fileSize = vm.wx_dustbin.value?.sumOf { it.size } ?: 0L
        val videoSize = vm.wx_video.value?.sumOf { it.size } ?: 0L

        binding.size.text = (cacheSize + fileSize + videoSize).transformUnit()
    }

    override fun invoke(view: View, position: Int) {
        when (view.id) {
            R.id.select -> {
                // Flipping check on the adapter's own item and notifying just that position
                // redraws one cell.
                imgAdapter.list[position].check = !imgAdapter.list[position].check
                imgAdapter.notifyItemChanged(position)
            }
            else -> {
                // A tap on any view other than the select control opens the file at that position.
                imgAdapter.list[position].path.let {
                    it.openFile(this)
                }
            }
        }
    }
}
