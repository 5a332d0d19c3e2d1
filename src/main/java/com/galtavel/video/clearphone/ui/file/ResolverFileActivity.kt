/*
 * Shows the files of one category, given as a FileType in the launch intent, and lets the user
 * open, tick and delete them. initData reads the type and sets the header. Images and video get a
 * four-column grid on the image adapter; other types get a vertical list on the file adapter. It
 * then asks the view model for the paged list and observes it. The activity is the click callback
 * for both adapters: taps on the select view toggle an item's check flag, and other taps open the
 * file. Delete removes the ticked paths and invalidates the data source, so a fresh list arrives
 * and the loading state is cleared.
 */
package com.galtavel.video.clearphone.ui.file

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.video.clearphone.BR
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.bean.FileType.APK
import com.galtavel.video.clearphone.bean.FileType.AUDIO
import com.galtavel.video.clearphone.bean.FileType.BIG_FILE
import com.galtavel.video.clearphone.bean.FileType.DOC
import com.galtavel.video.clearphone.bean.FileType.IMAGES
import com.galtavel.video.clearphone.bean.FileType.VIDEO
import com.galtavel.video.clearphone.databinding.ActivityResolverFileBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.extension.clickWithTrigger
import com.galtavel.video.clearphone.extension.openFile
import com.galtavel.video.clearphone.extension.visible
import com.galtavel.video.clearphone.util.FileUtil
import com.galtavel.video.clearphone.util.UpdateDataBaseUtil
import com.galtavel.video.clearphone.view.GridItemDecoration
import com.king.clearsu.common.extension.transformToSize
import com.king.clearsu.common.extension.transformToUnit
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implementing Function2 lets the activity pass itself as onItemClick to both adapters, which call
 * invoke with the tapped view and position.
 */
@AndroidEntryPoint
class ResolverFileActivity : BaseBindingActivity<ActivityResolverFileBinding>(),
    Function2<View, Int, Unit> {
    private lateinit var vm: ResolverFileViewModel
    /**
     * Read from the intent in initData, and every branch below depends on it, so invoke and the
     * delete handler need initData to have run first.
     */
    private lateinit var type: FileType
    /**
     * Lazy, so it is only built when an IMAGES or VIDEO branch first touches it.
     */
    private val imgAdapter by lazy {
        ResolverImgAdapter(
            context = this,
            layoutId = R.layout.item_list_img_video,
            brId = BR.data,
            onItemClick = this
        )
    }
    /**
     * Used for every type other than IMAGES and VIDEO.
     */
    private val fileAdapter by lazy {
        ResolverFileAdapter(
            context = this,
            layoutId = R.layout.item_list_file,
            brId = BR.data,
            onItemClick = this
        )
    }

    override fun initData() {
        // Temporary header; each known type replaces it below, and the empty else branch keeps it.
        setHead("文件")
        // Stays visible until the observer receives the first list.
        showLoading()
        vm = ViewModelProvider(this)[ResolverFileViewModel::class.java]
        // The cast throws if the extra is missing, so the activity must be opened through start.
        type = intent.getSerializableExtra(typeTag) as FileType
        // A type not listed here gets no layout manager or adapter, so the RecyclerView shows
        // nothing.
        when (type) {
            IMAGES -> {
                setHead(getString(R.string.images_manage))
                binding.imgVideo.visible()
                grid()
            }
            VIDEO -> {
                setHead("视频清理")
                binding.imgVideo.visible()
                grid()
            }
            APK -> {
                setHead("安装包清理")
                linear()
            }
            BIG_FILE -> {
                setHead("大文件清理")
                linear()
            }
            DOC -> {
                setHead("文档清理")
                linear()
            }
            AUDIO -> {
                setHead("音频清理")
                linear()
            }
            else -> {

            }
        }
        // Must come before observe, because lists is lateinit and is only assigned inside
        // loadFiles.
        vm.loadFiles(type)
        // Runs for the first list and again after each invalidate in the delete handler, which is
        // also when the loading state is dismissed.
        vm.lists.observe(this) {
            when (type) {
                IMAGES, VIDEO -> {
                    imgAdapter.submitList(it)
                    imgAdapter.notifyDataSetChanged()
                    // A new list starts with no running selection total, so the size and unit
                    // fields are reset to zero.
                    binding.size.text = 0L.transformToSize()
                    binding.unit.text = 0L.transformToUnit()
                }
                else -> {
                    fileAdapter.submitList(it)
                    fileAdapter.notifyDataSetChanged()
                }
            }
            dismissLoading()
        }
        binding.delete.clickWithTrigger {
            when (type) {
                IMAGES, VIDEO -> {
                    // currentList may be null before the first page arrives; with nothing ticked
                    // the click does nothing.
                    imgAdapter.currentList?.filter { bean -> bean.check }?.let { select ->
                        if (select.isNotEmpty()) {
                            select.forEach { bean ->
                                UpdateDataBaseUtil.deleteVideoDataBase(bean.path)
                                FileUtil.delete(bean.path)
                            }
                            showLoading()
                            // Invalidating makes LivePagedListBuilder create a new data source
                            // from the factory and emit a new list, which reaches the observer
                            // above.
                            vm.lists.value?.dataSource?.invalidate()
                        }
                    }
                }
                else -> {
                    fileAdapter.currentList?.filter { bean -> bean.check }?.let { select ->
                        if (select.isNotEmpty()) {
                            select.forEach { bean ->
                                UpdateDataBaseUtil.deleteVideoDataBase(bean.path)
                                FileUtil.delete(bean.path)
                            }
                            showLoading()
                            vm.lists.value?.dataSource?.invalidate()
                        }
                    }
                }
            }
        }
    }

    private fun grid() {
        // Four items per row; the same drawable serves as both the horizontal and the vertical
        // divider.
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = imgAdapter
        val itemDecoration = GridItemDecoration(this, false)
        itemDecoration.setHorizontalDivider(getDrawable(R.drawable.img_decoration))
        itemDecoration.setVerticalDivider(getDrawable(R.drawable.img_decoration))
        binding.rv.addItemDecoration(itemDecoration)
    }

    private fun linear() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = fileAdapter
    }

    companion object {
        /**
         * Key under which start stores the type and initData reads it back.
         */
        private const val typeTag = "typeTag"
        fun start(context: Context, type: FileType) {
            context.startActivity(
                Intent(context, ResolverFileActivity::class.java).putExtra(
                    typeTag,
                    type
                )
            )
        }
    }

    /**
     * The position comes from the adapter's bindingAdapterPosition at click time, and view.id
     * tells a tap on the select box from any other tap on the row.
     */
    override fun invoke(view: View, position: Int) {
        when (view.id) {
            R.id.select -> {
                when (type) {
                    IMAGES, VIDEO -> {
                        // Flips the item's check flag in place, then redraws only that row.
                        imgAdapter.currentList?.get(position)?.check =
                            !imgAdapter.currentList?.get(position)?.check!!
                        imgAdapter.notifyItemChanged(position)
                        // Adds up the sizes of all ticked items; for example, ticked sizes 1000
                        // and 500 give 1500, which the two extensions turn into the shown number
                        // and unit.
                        val size =
                            imgAdapter.currentList?.filter { bean -> bean.check }?.fold(0L) { acc, bean ->
                                acc + bean.size
                            }
                        binding.size.text = size?.transformToSize()
                        binding.unit.text = size?.transformToUnit()
                    }
                    else -> {
                        // The file list toggles only; it keeps no running size total.
                        fileAdapter.currentList?.get(position)?.check =
                            !fileAdapter.currentList?.get(position)?.check!!
                        fileAdapter.notifyItemChanged(position)
                    }
                }
            }
            else -> {
                when (type) {
                    IMAGES, VIDEO -> {
                        // The path string is handed to the openFile extension with this activity
                        // as context.
                        imgAdapter.currentList?.get(position)?.path?.apply {
                            openFile(this@ResolverFileActivity)
                        }
                    }
                    else -> {
                        // Install packages are not opened from the list
                        if (type != APK) {
                            fileAdapter.currentList?.get(position)?.path?.apply {
                                openFile(this@ResolverFileActivity)
                            }
                        }
                    }
                }
            }
        }
    }
}
