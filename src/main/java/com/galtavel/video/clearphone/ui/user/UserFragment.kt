/*
 * Wires the user screen's buttons: one opens the privacy policy screen, the other shows a loading
 * state and then a fixed toast.
 */
package com.galtavel.video.clearphone.ui.user

import android.os.Handler
import com.galtavel.video.clearphone.databinding.FragmentUserBinding
import com.galtavel.video.clearphone.extension.click
import com.galtavel.video.clearphone.extension.showToast
import com.galtavel.video.clearphone.ui.base.BaseBindingFragment
import com.galtavel.video.clearphone.ui.common.PrivacyPolicyActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFragment : BaseBindingFragment<FragmentUserBinding>(){

    override fun initData() {
        binding.apply {
            privacy.click {
                PrivacyPolicyActivity.launch(requireContext())
            }
            update.click {
                showLoading()
                // Handler() binds to the calling thread's Looper, here the main thread handling
                // the click, so dismissLoading and the toast run there after 3000 ms.
                Handler().postDelayed({
                    dismissLoading()
                    "当前是最新版本".showToast()
                }, 3000)
            }
        }
    }


}
