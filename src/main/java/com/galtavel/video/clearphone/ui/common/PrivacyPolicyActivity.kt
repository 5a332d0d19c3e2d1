/*
 * Shows the privacy policy in a web view. Other screens open it through the companion launch
 * helper, and initData sets the header title, widens the web view to the screen width, then loads
 * a page bundled in the app's assets.
 */
package com.galtavel.video.clearphone.ui.common

import android.content.Context
import android.content.Intent

import com.galtavel.video.clearphone.databinding.ActivityPrivacyPolicyBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.extension.getScreenWidth

import dagger.hilt.android.AndroidEntryPoint

/**
 * PrivacyPolicyActivity
 */
@AndroidEntryPoint
class PrivacyPolicyActivity: BaseBindingActivity<ActivityPrivacyPolicyBinding>() {

    companion object {

        /**
         * 跳转隐私协议
         *
         * @param context 上下文
         */
        fun launch(context: Context) {
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        setHead("隐私条款")
        // The width is set before loading so the page lays out at the full screen width.
        binding.webview.layoutParams.width = getScreenWidth()
        binding.webview.loadUrl("file:///android_asset/index.html")
    }
}
