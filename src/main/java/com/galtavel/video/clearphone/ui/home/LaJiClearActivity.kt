/*
 * Shows a cleanup screen where a circular progress counts down from 100 to 0 over three seconds
 * while a background image spins, then swaps to a success mark and the bottom options. The
 * uninstall and cache buttons both open UninstallActivity, but only once usage-stats access is
 * granted. When access is missing, checkUsagePermission sends the user to system settings through
 * acResultLauncher, whose callback checks again and launches in the mode stored in isCache before
 * the check. The APK button opens ResolverFileActivity for APK files, and onStop stops both
 * animations.
 */
package com.galtavel.video.clearphone.ui.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.databinding.ActivityLajiBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.extension.clickWithTrigger
import com.galtavel.video.clearphone.extension.gone
import com.galtavel.video.clearphone.extension.showToast
import com.galtavel.video.clearphone.extension.visible
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.galtavel.video.clearphone.util.GlobalUtil
import com.galtavel.video.clearphone.view.CircleBarView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaJiClearActivity : BaseBindingActivity<ActivityLajiBinding>() {

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, LaJiClearActivity::class.java))
        }
    }

    /**
     * Fraction from 0 to 1 that drives the countdown; the shown value is curNum scaled by one
     * minus this fraction.
     */
    private val valueNum: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    private lateinit var acResultLauncher: ActivityResultLauncher<Intent>

    private val rotate: Animation by lazy {
        AnimationUtils.loadAnimation(this@LaJiClearActivity, R.anim.rotate)
    }

    private var curNum = 0
    /**
     * Kept as a field so that, after the trip to the settings screen, the result callback opens
     * UninstallActivity in the mode the pressed button chose.
     */
    private var isCache = false

    override fun initData() {
        setHead("垃圾清理")
        initAc()
        curNum = 100
        binding.circleProgress.setColors(CircleBarView.colors_info)
        binding.circleProgress.setProgressNum(curNum, 1000)

        rotate.interpolator = LinearInterpolator()
        binding.bg1.startAnimation(rotate)


        valueNum.apply {
            //自定义动画时长
            duration = 3000
            //自定义插值器 线性变化
            interpolator = LinearInterpolator()
            start()
            // Frame updates arrive after start() returns, so this listener still gets every frame;
            // at animatedValue 0.25 the progress is (100 * 0.75).toInt() = 75, reaching 0 at the
            // end.
            addUpdateListener { animation ->
                binding.circleProgress.setProgressNum(
                    (curNum * (1 - (animation.animatedValue as Float))).toInt(), 0
                )
            }
        }

        valueNum.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Also runs when onStop cancels the animator, since ValueAnimator.cancel() calls
            // onAnimationEnd after onAnimationCancel, so leaving early still shows the finished
            // state.
            override fun onAnimationEnd(animation: Animator) {
                binding.circleProgress.gone()
                rotate.cancel()
                binding.bg1.gone()
                binding.successTag.visible()
                binding.bottom.visible()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        binding.uninstallApp.clickWithTrigger {
            isCache = false
            if (checkUsagePermission()) {
                UninstallActivity.launch(this@LaJiClearActivity, isCache)
            }
        }

        binding.cache.clickWithTrigger {
            isCache = true
            if (checkUsagePermission()) {
                UninstallActivity.launch(this@LaJiClearActivity, isCache)
            }
        }

        binding.apk.clickWithTrigger {
            ResolverFileActivity.start(this@LaJiClearActivity, FileType.APK)
        }

    }

    override fun onStop() {
        super.onStop()
        valueNum.cancel()
        rotate.cancel()
    }

    private fun initAc() {
        // Must run before either button can call checkUsagePermission, which launches this
        // lateinit launcher.
        acResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val mode = (getSystemService(APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), GlobalUtil.appPackage
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                UninstallActivity.launch(this@LaJiClearActivity, isCache)
            } else {
                "需要权限,才能打开应用管理".showToast()
            }
        }
    }

    /**
     * Returns true only for MODE_ALLOWED; any other mode, including the default one, opens the
     * usage access settings and returns false, leaving the launch to the initAc callback.
     */
    private fun checkUsagePermission(): Boolean {
        val mode = (getSystemService(APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), GlobalUtil.appPackage
        )
        return if (mode != AppOpsManager.MODE_ALLOWED) {
            val i = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            acResultLauncher.launch(i)
            false
        } else {
            true
        }
    }


}
