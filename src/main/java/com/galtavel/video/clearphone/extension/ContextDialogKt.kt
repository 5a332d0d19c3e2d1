/*
 * Shows a modal privacy consent dialog from a coroutine and returns the user's choice. The body
 * text has a bracketed policy title that is clickable and opens PrivacyPolicyActivity. The two
 * buttons dismiss the dialog and resume the caller with true for agree or false for cancel.
 */
package com.galtavel.video.clearphone.extension

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.galtavel.video.clearphone.databinding.DialogPrivacyPolicyBinding
import com.galtavel.video.clearphone.ui.common.PrivacyPolicyActivity
import com.galtavel.video.clearphone.util.GlobalUtil
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until a button is pressed; if the calling coroutine is cancelled first, the dialog is
 * dismissed and no result is delivered.
 */
suspend fun Context.privacyPolicyDialog(): Boolean {
    return suspendCancellableCoroutine { cont ->
        val dialog = AlertDialog.Builder(this).create()
        dialog.show()
        // Back presses and outside taps cannot close the dialog, so apart from cancellation the
        // buttons are the only way to resume.
        dialog.setCancelable(false)
        val dialogBinding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(this))
        dialog.window?.let {
            it.setContentView(dialogBinding.root)
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            // The width is the screen width minus 40dp, which leaves about a 20dp margin on each
            // side once centered.
            attributes.width = getScreenWidth() - dp2px(40F)
            // This assigns rather than ORs, so it replaces any other window flags with only the
            // dim flag.
            attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes.dimAmount = 0.5f
            it.attributes = attributes
        }
        val policyText =
            "感谢您选择" + GlobalUtil.appName + "!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n"+
                "2. 约定我们的限制责任、免责条款; "+
                "您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
        val spanStr = SpannableStringBuilder()
        spanStr.append(policyText)
        val start = policyText.indexOf("《")
        // The +1 moves the exclusive end past the closing bracket, so both spans cover the title
        // including its brackets.
        val end = policyText.indexOf("》") + 1
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@privacyPolicyDialog, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            }

        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpan never receives touch events.
        dialogBinding.tv1.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.tv1.text = spanStr
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
            cont.resume(false, onCancellation = {})
        }
        dialogBinding.tvAgree.setOnClickListener {
            dialog.dismiss()
            cont.resume(true, onCancellation = {})
        }
        cont.invokeOnCancellation {
            dialog.dismiss()
        }
    }
}
