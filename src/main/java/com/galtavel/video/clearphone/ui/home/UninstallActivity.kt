/*
 * Lists the installed apps and either lets the user uninstall the checked ones or, in cache mode,
 * opens an app's system details screen. The nested ViewModel loads the list on an IO coroutine,
 * and the observer in initData hands it to the nested adapter. The button passes the first checked
 * app to AppUtil.uninstallApp. A receiver registered in initData then hears each package removal,
 * drops that row and starts the next checked app. The receiver reads uninstallAdapter, so initData
 * must assign it before registering, and onDestroy unregisters it.
 */
package com.galtavel.video.clearphone.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtavel.video.clearphone.BR
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.application.App
import com.galtavel.video.clearphone.bean.AppEntity
import com.galtavel.video.clearphone.databinding.ActivityCommonListBinding
import com.galtavel.video.clearphone.databinding.ItemUninstallBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.extension.clickWithTrigger
import com.galtavel.video.clearphone.extension.gone
import com.galtavel.video.clearphone.extension.invisible
import com.galtavel.video.clearphone.extension.visible
import com.galtavel.video.clearphone.ui.base.CommonAdapter
import com.galtavel.video.clearphone.util.AppUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UninstallActivity : BaseBindingActivity<ActivityCommonListBinding>() {
    companion object{
        /**
         * Key of the boolean extra that chooses cache mode (true) or uninstall mode (false).
         */
        const val cacheTag = "cacheTag"
        fun launch(context: Context,isCache: Boolean){
            val intent = Intent(context, UninstallActivity::class.java)
            intent.putExtra(cacheTag,isCache)
            context.startActivity(intent)
        }
    }
    /**
     * ViewModelProvider keeps one instance per activity across configuration changes, so the
     * loaded list survives a rotation.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(UninstallViewModel::class.java)
    }
    class UninstallViewModel:ViewModel() {
        var apps = MutableLiveData<List<AppEntity>>()
        fun loadApp(){
            viewModelScope.launch(Dispatchers.IO) {
                // postValue, not setValue, because this runs on an IO thread and the main-thread
                // observer in initData takes the value.
                apps.postValue(AppUtil.allApp(App.context))
            }
        }
    }

    private var isCache = false
    /**
     * Assigned in initData before the receiver is registered; reading it earlier would throw.
     */
    lateinit var uninstallAdapter: UninstallAdapter

    /**
     * Holds the activity so it can edit the adapter; it lives from registration in initData until
     * onDestroy.
     */
    private val mUninstallReceiver = UnInstallReceiver(this)
    /**
     * Called after a removal, because the count label set on item clicks no longer matches the
     * remaining checks.
     */
    private fun clearText() {
        binding.uninstall.text = "卸载"
    }

    class UnInstallReceiver(private val uninstallActivity: UninstallActivity): BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            // For a URI like package:com.example.app the scheme-specific part is the package name;
            // the fallback strips the prefix from the whole data string instead.
            if (Intent.ACTION_PACKAGE_REMOVED == action) {
                val data = intent.data
                var packageName: String? = null
                if (data != null) {
                    packageName = data.schemeSpecificPart
                }
                if (TextUtils.isEmpty(packageName)) {
                    packageName = intent.dataString
                    if (!TextUtils.isEmpty(packageName)) {
                        if (packageName!!.contains("package:")) {
                            packageName = packageName.replace("package:", "")
                        }
                    }
                }
                // True when the package is being updated rather than removed, and then the row is
                // kept.
                val replacing = intent.getBooleanExtra(
                    Intent.EXTRA_REPLACING,
                    false
                )
                if (!TextUtils.isEmpty(packageName) && !replacing) {
                    // The row of the removed package goes, wherever it stands; a package that is
                    // not listed changes nothing.
                    val index = uninstallActivity.uninstallAdapter.list.indexOfFirst { it.packageName == packageName }
                    if (index < 0) return
                    uninstallActivity.clearText()
                    uninstallActivity.uninstallAdapter.notifyItemRemoved(index)
                    (uninstallActivity.uninstallAdapter.list as MutableList).removeAt(index)
                    // continue with the next checked app, one uninstall at a time
                    uninstallActivity.uninstallAdapter.list.forEach {
                        // Example: with rows [A, B checked, C checked], removing B leaves [A, C
                        // checked] and C is passed to uninstallApp next; with no checks left the
                        // chain stops.
                        if (it.check) {
                            AppUtil.uninstallApp(it.packageName)
                            return
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // With no extra the activity opens in uninstall mode.
        isCache = intent.getBooleanExtra(cacheTag,false)
        if(isCache){
            setHead(getString(R.string.app_cache))
            binding.uninstall.gone()
        }else{
            setHead(R.string.app_uninstall)
        }
        uninstallAdapter = UninstallAdapter(isCache,
            this,
            R.layout.item_uninstall,
            BR.data
        )
        // The loading view stays until the first list arrives; the observer dismisses it.
        this.showLoading()
        vm.loadApp()
        vm.apps.observe(this) {
            // Each emission replaces the whole list.
            uninstallAdapter.setNewData(it)
            this.dismissLoading()
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = uninstallAdapter

        binding.uninstall.text = getString(R.string.uninstall)
        // The label lets the return leave the click lambda after the first checked app; with
        // nothing checked the click does nothing.
        binding.uninstall.clickWithTrigger outside@{
            uninstallAdapter.list
                .forEach {
                    if (it.check) {
                        AppUtil.uninstallApp(it.packageName)
                        return@outside
                    }
                }
        }

        uninstallAdapter.onItemClick = { _, position ->
            if (isCache) {
                uninstallAdapter.getItem(position).apply {
                    reset(packageName)
                }
            } else {
                // Shows the number of checked rows, e.g. 3 when three rows are checked.
                binding.uninstall.text = "卸载应用（${uninstallAdapter.list.filter { it.check }.size}）个"
            }
        }


        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry package: URIs, so the filter needs this scheme or no removal
        // would match.
        filter.addDataScheme("package")
        registerReceiver(mUninstallReceiver, filter)
    }

    /**
     * Opens the system settings page of the given package.
     */
    fun reset(packageName: String) {
        //注意，此处packageName是应用的包名
        val uri = Uri.parse("package:$packageName")
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in initData.
        unregisterReceiver(mUninstallReceiver)
    }
    class UninstallAdapter(
        var isCache: Boolean,
        override var context: Context, override val layoutId: Int, override val brId: Int, override var onItemClick: ((View, Int) -> Unit)? = null,

        ) : CommonAdapter<AppEntity>(context, layoutId, brId, onItemClick) {
        private val select = context.getDrawable(R.mipmap.select)
        private val normal = context.getDrawable(R.mipmap.normal)

        init {
            select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
            normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder.binding as ItemUninstallBinding).select.apply {
                // In cache mode the selector is hidden and gets no click listener, so rows cannot
                // be checked.
                if (isCache) {
                    invisible()
                } else {
                    visible()
                    // The click listener reads the row's current position (rows below a removed
                    // one move up without a rebind), and notifyItemChanged rebinds the row so the
                    // check mark matches the new state.
                    setOnClickListener {
                        val position = holder.bindingAdapterPosition
                        list[position].check = !list[position].check
                        notifyItemChanged(position)
                        onItemClick?.invoke(it,position)
                    }
                }
            }
        }
    }
}
