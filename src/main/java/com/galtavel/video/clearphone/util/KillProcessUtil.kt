package com.galtavel.video.clearphone.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

object KillProcessUtil {

    /**
     * 结束其他应用的后台进程
     */
    fun killAll(activity: Activity) {
        // The app's own package is filtered out below, so none of its own processes are asked to
        // stop.
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since Android 5.1 runningAppProcesses lists only this app's own processes, so every
        // installed package is asked instead; the system leaves foreground processes alone.
        activity.packageManager.getInstalledApplications(0)
            .map { it.packageName }
            .filter { it != activity.packageName }
            .forEach { am.killBackgroundProcesses(it) }
    }
}
