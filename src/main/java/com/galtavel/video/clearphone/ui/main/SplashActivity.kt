/*
 * At startup, passes a block to GlobalUtil.isPrivacyPolicy. That block asks for READ_PHONE_STATE
 * through PermissionX and then opens MainActivity. It opens MainActivity whether or not the
 * permission is granted.
 */
package com.galtavel.video.clearphone.ui.main

import android.Manifest
import androidx.lifecycle.lifecycleScope
import com.galtavel.video.clearphone.databinding.ActivitySplashBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.util.GlobalUtil
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {
    override fun initData() {
        lifecycleScope.launch {
            GlobalUtil.isPrivacyPolicy(this@SplashActivity) {
                PermissionX.init(this@SplashActivity)
                    .permissions(
                        Manifest.permission.READ_PHONE_STATE
                    )
                    .request { _, _, _ ->
                        MainActivity.launch(this@SplashActivity)
                        // Finishing removes the splash screen, so pressing back from MainActivity
                        // does not return to it.
                        finish()
                    }
            }
        }
    }
}
