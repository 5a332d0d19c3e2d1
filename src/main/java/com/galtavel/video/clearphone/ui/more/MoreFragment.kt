/*
 * Builds the "more" tools screen: initData binds each tile to an action, which opens a system
 * screen, shows one of two animated dialogs, or first asks for external storage write permission
 * through PermissionX and then routes by a string key. The uninstall route needs a second grant,
 * usage access. checkUsagePermission opens its settings screen through acResultLauncher, and the
 * launcher's callback, registered in onAttach, rechecks the grant and finishes the launch. onStop
 * closes whichever dialogs were created so they do not outlive the visible screen.
 */
package com.galtavel.video.clearphone.ui.more

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.databinding.FragmentMoreBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingFragment
import com.galtavel.video.clearphone.extension.clickWithTrigger
import com.galtavel.video.clearphone.extension.showToast
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.galtavel.video.clearphone.ui.home.UninstallActivity
import com.galtavel.video.clearphone.util.GlobalUtil
import com.galtavel.video.clearphone.util.NotificationUtil
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreFragment: BaseBindingFragment<FragmentMoreBinding>() {

    /**
     * Reassigned on each tap of its tile, so this holds only the latest instance; onStop checks
     * isInitialized because the tile may never have been tapped.
     */
    lateinit var oneKeyClearDialog:OneKeyClearDialog
    lateinit var coolingDialog:CoolingDialog
    /**
     * Set in onAttach, which is early enough for registerForActivityResult, since a fragment must
     * register before it is created.
     */
    private lateinit var acResultLauncher: ActivityResultLauncher<Intent>
    override fun initData() {
        binding.videoBg.clickWithTrigger {
            // The key passed here selects the branch in sdPermission's request callback, so it
            // must match one of the strings there exactly; an unknown key is granted but does
            // nothing.
            sdPermission("videoBg")
        }
        binding.speedBg.clickWithTrigger {
            oneKeyClearDialog = OneKeyClearDialog()
            oneKeyClearDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            oneKeyClearDialog.show(childFragmentManager,"oneKeyClearDialog")
        }
        binding.wxBg.clickWithTrigger {
            sdPermission("wxBg")
        }
        binding.qqBg.clickWithTrigger {
            sdPermission("qqBg")
        }
        binding.uninstallBg.clickWithTrigger {
            sdPermission("uninstallBg")
        }
        binding.notificationBg.setOnClickListener {
            NotificationUtil.notificationClear(requireContext())
        }

        binding.batteryBg.clickWithTrigger {
            val intent = Intent()
            intent.action = Intent.ACTION_POWER_USAGE_SUMMARY
            startActivity(intent)
        }
        binding.coolingBg.clickWithTrigger {
            coolingDialog = CoolingDialog()
            coolingDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            coolingDialog.show(childFragmentManager,"coolingDialog")
        }

    }
    private fun sdPermission(type:String) {
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.request_permissions_text), getString(R.string.ok), getString(
                    R.string.cancel
                ))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, getString(R.string.request_permissions_setting), getString(R.string.ok), getString(
                    R.string.cancel
                ))
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    when(type){
                        "videoBg"->{
                            ResolverFileActivity.start(requireContext(),FileType.VIDEO)
                        }
                        "qqBg"->{
                            // The boolean selects the source screen: false for the qqBg tile, true
                            // for the wxBg tile.
                            WxQqActivity.launch(requireContext(),false)
                        }
                        "wxBg"->{
                            WxQqActivity.launch(requireContext(),true)
                        }
                        "uninstallBg"->{
                            // When usage access is missing, this returns false after opening
                            // settings, and the launch happens later in acResultLauncher's
                            // callback instead.
                            if(checkUsagePermission()){
                                UninstallActivity.launch(requireContext(),false)
                            }
                        }
                    }

                } else {
                    "没有权限".showToast()
                }
            }

    }


    // Returns true when usage access is granted; otherwise opens the usage access settings
    private fun checkUsagePermission():Boolean{
        val appOps: AppOpsManager = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), GlobalUtil.appPackage)
        return if (mode != AppOpsManager.MODE_ALLOWED) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            acResultLauncher.launch(intent)
            false
        } else {
            true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ignores the returned ActivityResult and rechecks the app-ops mode, so the outcome
        // depends only on whether usage access was turned on while in settings.
        acResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val appOps: AppOpsManager = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                GlobalUtil.appPackage)
            if (mode == AppOpsManager.MODE_ALLOWED) {
                UninstallActivity.launch(requireContext(),false)
            } else {
                "需要权限,才能打开应用管理".showToast()
            }
        }
    }

    /**
     * dismissAllowingStateLoss is used because by onStop the fragment state may already be saved,
     * and a plain dismiss would then throw.
     */
    override fun onStop() {
        super.onStop()
        if(::oneKeyClearDialog.isInitialized){
            oneKeyClearDialog.dismissAllowingStateLoss()
        }
        if(::coolingDialog.isInitialized){
            coolingDialog.dismissAllowingStateLoss()
        }

    }
}
