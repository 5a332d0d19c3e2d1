/*
 * Clears notifications and steers the user toward granting this app notification-listener access.
 * notificationClear first reads the secure setting that lists enabled listeners. Without access it
 * opens the system access screen; with access it shows a dialog whose cancel button opens that
 * same screen. In both cases it then cancels the notifications this app has posted. The screen is
 * reached through the standard settings action, with an explicit Settings activity as fallback.
 */
package com.galtavel.video.clearphone.util

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog

import com.galtavel.video.clearphone.application.App

/**
 * 通知栏清理
 */
object NotificationUtil {

    /**
     * 清空所有通知
     */
    fun notificationClear(context: Context) {
        if (!isNotificationListenersEnabled()) {
            gotoNotificationAccessSettingUI(context)
        } else {
            showDialog(context)
        }
        // This runs on both branches, so the cancel happens right after the settings screen or
        // dialog is launched. NotificationManager.cancelAll removes only notifications posted by
        // this app.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun isNotificationListenersEnabled(): Boolean {
        val pkgName = GlobalUtil.appPackage
        val flat =
            Settings.Secure.getString(App.context.contentResolver, "enabled_notification_listeners")
        if (!TextUtils.isEmpty(flat)) {
            // The setting holds flattened component names joined by colons. An entry counts when
            // its package equals this app's, and entries that do not parse are skipped. An empty
            // or missing value gives false.
            val names = flat.split(":").toTypedArray()
            for (i in names.indices) {
                val cn = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Returns true once an activity start succeeds, and false for a null context or when both
     * attempts fail. NEW_TASK allows the start from a non-activity context.
     */
    private fun gotoNotificationAccessSettingUI(context: Context?): Boolean {
        if (context != null) {
            try {
                val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                try {
                    val intent = Intent()
                    val cn = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = cn
                    intent.putExtra(":settings:show_fragment", "NotificationAccessSettings")
                    context.startActivity(intent)
                    return true
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
        return false
    }

    private fun showDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("新来通知会进行删除,如果想取消，点击取消进行授权")
        builder.setPositiveButton("确定") { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.cancel()
        }
        builder.setNegativeButton(
            "取消"
        ) { _: DialogInterface?, _: Int -> gotoNotificationAccessSettingUI(context) }
        builder.show()
    }
}
