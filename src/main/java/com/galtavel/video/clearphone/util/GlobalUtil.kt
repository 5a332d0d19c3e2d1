package com.galtavel.video.clearphone.util

import android.app.Activity
import com.galtavel.video.clearphone.application.App
import com.galtavel.video.clearphone.extension.PreferencesDataStore
import com.galtavel.video.clearphone.extension.privacyPolicyDialog

object GlobalUtil {

    //应用名称(application的label)
    val appName: String
        get() = App.context.applicationInfo.loadLabel(App.context.packageManager).toString()

    //应用包名
    val appPackage: String
        get() = App.context.packageName

    /**
     * 隐私政策: 第一次启动时弹窗, 同意后保存并执行block, 取消则关闭页面
     */
    suspend fun isPrivacyPolicy(activity: Activity, block: () -> Unit) {
        // The "first" flag stays true until the user agrees once; later starts skip the dialog.
        if (!PreferencesDataStore.getBool(PreferencesDataStore.first, true)) {
            block()
            return
        }
        if (activity.privacyPolicyDialog()) {
            // The flag is saved before block runs, so the dialog does not come back even if block
            // throws.
            PreferencesDataStore.putBool(PreferencesDataStore.first, false)
            block()
        } else {
            // Declining saves nothing, so the dialog shows again on the next start.
            activity.finish()
        }
    }
}
