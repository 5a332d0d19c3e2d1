/*
 * Loads the icon of an APK file from its path by parsing the archive with PackageManager,
 * returning null when parsing fails or icon loading runs out of memory.
 */
package com.galtavel.video.clearphone.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object ApkUtil {

    fun getApkIcon(context: Context, apkPath: String): Drawable? {
        val pm = context.packageManager
        val info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        if (info != null) {
            val appInfo = info.applicationInfo
            // loadIcon reads resources through sourceDir and publicSourceDir, so both are pointed
            // at the archive.
            appInfo.sourceDir = apkPath
            appInfo.publicSourceDir = apkPath
            try {
                return appInfo.loadIcon(pm)
            } catch (e: OutOfMemoryError) {

            }
        }
        return null
    }

}
