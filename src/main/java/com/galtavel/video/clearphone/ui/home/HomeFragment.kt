/*
 * Builds the home screen, which shows disk usage from the activity-scoped view model and sends
 * each tile tap to a tool screen. Storage taps all go through permission. It asks for external
 * storage read and write access through PermissionX and, once granted, acts on the type key and
 * then refreshes the disk figures. The cache and uninstall paths also need usage-stats access. If
 * it is missing, checkUsagePermission opens system settings through the launcher registered in
 * onAttach, whose callback reads the shared isCache flag to open the same screen once access is
 * on.
 */
package com.galtavel.video.clearphone.ui.home

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.databinding.FragmentHomeBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingFragment
import com.galtavel.video.clearphone.extension.clickWithTrigger
import com.galtavel.video.clearphone.extension.showToast
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.galtavel.video.clearphone.ui.main.MainViewModel
import com.galtavel.video.clearphone.util.GlobalUtil
import com.galtavel.video.clearphone.util.WifiSupport
import com.king.clearsu.common.extension.transformUnit
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity see the same
     * MainViewModel and its mainData.
     */
    private val vm by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }

    /**
     * Set just before the usage-stats check so the onAttach callback knows which variant was asked
     * for; it is never reset after use.
     */
    private var isCache = false
    /**
     * Registered in onAttach because the Activity Result API needs registration early in the
     * lifecycle, before the fragment starts.
     */
    private lateinit var acResultLauncher:ActivityResultLauncher<Intent>

    override fun initData() {
        // The fragment itself is the lifecycle owner; each emission rewrites the free/total text
        // and redraws the disk view.
        vm.mainData.observe(this) {
            binding.diskSize.text = "${transformUnit(it.unuseSize)} / ${transformUnit(it.totalSize)}"
            if(it.diskList.isNotEmpty()) {
                if (it.diskList.size > 1){
                    // Sorts the emitted list in place, largest first; for example, sizes 3, 9, 5
                    // become 9, 5, 3 before diskView gets them.
                    it.diskList.sortByDescending { data ->
                        data.size
                    }
                }
                // Skipped for an empty list, so the view keeps whatever it last drew.
                binding.diskView.setData(it.diskList, it.totalSize)

            }
        }
        // nextInt(50) gives 0 to 49, so n falls between 50 and 99 and is drawn once per initData
        // call.
        val n = (Random.nextInt(50) + 50)
        binding.apply {

            // Each storage tile passes its own key; a key with no matching branch in permission
            // only triggers the disk refresh.
            diskBg.clickWithTrigger {
                permission("more")
            }

            clear.clickWithTrigger {
                permission("clear")
            }

            uninstallApp.clickWithTrigger {
                permission("uninstallApp")
            }

            cache.clickWithTrigger {
                permission( "cache")
            }


            apk.clickWithTrigger {
                permission("apk")
            }

            imgManager.clickWithTrigger {
                permission("imgManager")
            }

            fileManager.clickWithTrigger {
                permission("fileManager")
            }

            circleProgress.setProgressNum(n, 1000)
            detection.clickWithTrigger {
                // The three network tools open only when WifiSupport reports Wi-Fi on; otherwise a
                // toast is shown and nothing launches.
                if(WifiSupport.isOpenWifi()){
                    SecurityDetectionActivity.launch(requireContext())
                }else{
                    "请打开wifi".showToast()
                }
            }
            netSpeed.clickWithTrigger {
                if(WifiSupport.isOpenWifi()){
                    NetSpeedActivity.launch(requireContext())
                }else{
                    "请打开wifi".showToast()
                }
            }
            signal.clickWithTrigger {
                if(WifiSupport.isOpenWifi()){
                    WifiInfoActivity.launch(requireContext())
                }else{
                    "请打开wifi".showToast()
                }
            }
            // Opens the system battery usage summary through an implicit action rather than an app
            // screen.
            batteryDianliang.clickWithTrigger {
                val intent = Intent()
                intent.action = Intent.ACTION_POWER_USAGE_SUMMARY
                startActivity(intent)
            }
            batteryInfo.clickWithTrigger {
                SystemDetailsActivity.launch(requireContext())
            }
            sys.clickWithTrigger {
                val intent = Intent()
                intent.action = Settings.ACTION_ACCESSIBILITY_SETTINGS
                startActivity(intent)
            }
        }
        // The empty key asks for storage access at startup; on grant, its own branch loads the
        // disk sizes.
        permission("")
    }


    private fun permission(type:String) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.request_permissions_text),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.request_permissions_setting),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    when (type){
                        //手机大文件
                        "fileManager" -> {
                            ResolverFileActivity.start(requireContext(), FileType.BIG_FILE)
                        }
                        "imgManager" -> {
                            ResolverFileActivity.start(requireContext(), FileType.IMAGES)
                        }

                        "apk" -> {
                            ResolverFileActivity.start(requireContext(), FileType.APK)
                        }

                        "more" -> { //盘
                            DiskListActivity.launch(requireContext())
                        }

                        //清理缓存
                        "cache" -> {
                            isCache = true
                            // When access is missing, checkUsagePermission has already opened the
                            // settings screen, and the launcher callback opens UninstallActivity
                            // instead of this branch.
                            if (checkUsagePermission()) {
                                UninstallActivity.launch(requireContext(), isCache)
                            }

                        }

                        //清理垃圾
                        "clear" -> {
                            LaJiClearActivity.launch(requireContext())
                        }

                        //卸载程序
                        "uninstallApp" -> {
                            isCache = false
                            if (checkUsagePermission()) {
                                UninstallActivity.launch(requireContext(), isCache)
                            }
                        }

                        "" -> {
                            vm.getDiskSize()
                        }
                    }

                    // Refreshes after any tool launch; the empty key already refreshed in its own
                    // branch, so this check stops a second load.
                    if (type != ""){
                        vm.getDiskSize()
                    }
                } else {
                    "没有权限".showToast()
                }
            }
    }

    /**
     * Returns true only for MODE_ALLOWED; any other mode opens usage-access settings as a side
     * effect and returns false.
     */
    private fun checkUsagePermission(): Boolean {
        val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), GlobalUtil.appPackage
        )
        if (mode != AppOpsManager.MODE_ALLOWED) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            acResultLauncher.launch(intent)
            return false
        }
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        acResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored; access is judged by reading the same app op again after
            // settings returns.
            val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), GlobalUtil.appPackage
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                // Uses isCache as it was set before the launch; for example, it is true when the
                // cache tile started the flow.
                UninstallActivity.launch(requireContext(), isCache)
            } else {
                "需要权限,才能打开应用管理".showToast()
            }
        }
    }

}
