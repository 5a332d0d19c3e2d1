/*
 * Shows a full-screen dialog that passes the host activity to KillProcessUtil.killAll, then slides
 * binding.iv up into place over three seconds and dismisses itself when the slide ends. The single
 * translateAnimation field is shared: startImageAnim configures it and attaches the listener,
 * onAnimationEnd triggers the dismissal, and onDismiss cancels it so it stops when the dialog
 * closes by other means.
 */
package com.galtavel.video.clearphone.ui.more

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.databinding.DialogOnekeyClearBinding
import com.galtavel.video.clearphone.util.KillProcessUtil

class OneKeyClearDialog : DialogFragment() {


    private lateinit var binding: DialogOnekeyClearBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_onekey_clear,container,false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // The attributes are changed then assigned back, since writing them alone does not update
        // the window.
        dialog?.window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }.run {
            dialog?.window!!.apply {
                attributes = this@run
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
     KillProcessUtil.killAll(requireActivity())
        binding.iv.startAnimation(startImageAnim())
    }

    /**
     * Relative to the parent, X stays at 0 while Y runs from 2 to 0, so the image starts two
     * parent heights below its laid-out spot and ends on it.
     */
    val translateAnimation: TranslateAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 2F, Animation.RELATIVE_TO_PARENT, 0f)
    private fun startImageAnim(): TranslateAnimation {
        translateAnimation.duration = 3000
        translateAnimation.interpolator = EaseInOutInterpolator()
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                translateAnimation.cancel()
                dismissAllowingStateLoss()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        return translateAnimation
    }

    /**
     * Maps t to 0.5*((2t-1)^3+1): t=0 gives 0, t=0.25 gives 0.4375, t=0.5 gives 0.5 and t=1 gives
     * 1, so motion is quickest at both ends and stalls briefly at the midpoint.
     */
    class EaseInOutInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            val x = 2.0f * input - 1.0f
            return 0.5f * (x * x * x + 1.0f)
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        translateAnimation.cancel()
        super.onDismiss(dialog)
    }
}
