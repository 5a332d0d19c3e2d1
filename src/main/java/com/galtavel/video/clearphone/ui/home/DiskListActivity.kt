/*
 * Screen that lists disk storage usage. Each time it resumes, it asks MainViewModel to recompute
 * disk sizes. Its observer on mainData sorts the entries from largest to smallest. The sorted list
 * goes to a chart view and to a list adapter, and each entry's share of the total is filled in on
 * the way. Tapping a row opens ResolverFileActivity for that entry's type.
 */
package com.galtavel.video.clearphone.ui.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.video.clearphone.BR
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.DiskBean
import com.galtavel.video.clearphone.databinding.ActivityDisklistBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.ui.base.CommonAdapter
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.galtavel.video.clearphone.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiskListActivity : BaseBindingActivity<ActivityDisklistBinding>() {


    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, DiskListActivity::class.java))
        }
    }

    /**
     * ViewModelProvider keeps this instance across configuration changes of this activity.
     */
    private val vm by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }

    val diskAdapter by lazy {
        CommonAdapter<DiskBean>(this, R.layout.item_disk, BR.data)
    }


    override fun onResume() {
        super.onResume()
        // Sizes are fetched again on every resume, for example after returning from
        // ResolverFileActivity, and each new value runs the observer below again.
        vm.getDiskSize()

    }
    override fun initData() {
        setHead("存储空间")
        vm.mainData.observe(this){
            val total = it.totalSize

            // For an empty list, neither the chart nor the adapter is updated, so they keep
            // whatever they showed before.
            if (it.diskList.isNotEmpty()){
            // The sort reorders the LiveData value in place.
            if (it.diskList.size>1){
                // The arguments are reversed, so the order is descending: sizes 5, 20, 10 become
                // 20, 10, 5.
                it.diskList.sortWith { o1: DiskBean, o2:DiskBean ->
                    compareValues<Long>(o2.size, o1.size)
                }
            }

            binding.diskView.setData(it.diskList,total)
                diskAdapter.setNewData(it.diskList.map { bean ->
                    if (total != 0L) {
                        // Example: 2 GB out of a total of 8 GB gives 0.25. When the total is 0,
                        // bili keeps its previous value.
                        bean.bili = (bean.size*1.0f / total)
                    }
                    bean
                })

            }
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = diskAdapter
        // The tapped position indexes diskAdapter.list, and that entry's type is what
        // ResolverFileActivity receives.
        diskAdapter.onItemClick={
            _, j->
            ResolverFileActivity.start(this,diskAdapter.list[j].type)
        }



    }

}
