/*
 * Collects size and metadata for installed non-system apps and opens the system uninstall prompt.
 * allApp picks the path by API level. From Android O, appSizeAfterO queries StorageStatsManager
 * synchronously for each package. Before O, appSizeBeforeO calls the hidden getPackageSizeInfo by
 * reflection and gathers results from binder callbacks into a shared list under a lock. It then
 * blocks on a latch until each requested package has reported. Both paths build AppEntity with the
 * same argument order, so callers get one shape on every version.
 */
package com.galtavel.video.clearphone.util

import android.annotation.SuppressLint
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.RemoteException
import android.os.storage.StorageManager
import android.util.Log
import com.galtavel.video.clearphone.application.App
import com.galtavel.video.clearphone.bean.AppEntity
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch

object AppUtil {

    //获取应用列表
    suspend fun allApp(context: Context): List<AppEntity> {
        // Before API 26 sizes come from the asynchronous reflective getPackageSizeInfo;
        // appSizeBeforeO waits for every callback, so the list is complete when it returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return appSizeAfterO(context)
        } else {
            val appList = mutableListOf<AppEntity>()
            appSizeBeforeO(context, appList)
            return appList
        }
    }

    /**
     * 获取Android 8.0以前,应用缓存、数据、应用程序大小
     *
     * @param context 上下文对象
     * @param appList 根据字节自定义的文件大小对象集合
     */
    @SuppressLint("NewApi")
    private fun appSizeBeforeO(context: Context, appList: MutableList<AppEntity>) {

        val packageManager=context.packageManager
        // Keeps only packages without FLAG_SYSTEM; `and` binds tighter than ==, so the test reads
        // (flags and FLAG_SYSTEM) == 0.
        val userPackage = ArrayList<PackageInfo>()
        // Callback counter, read and written only inside the synchronized observer.
        var i = 0
        packageManager.getInstalledPackages(0).forEach {
            if(it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0){
                userPackage.add(it)
            }
        }


        val method: Method
        try {
            // Looks up the hidden API method; if it is absent, the method returns with appList
            // still empty.
            method = PackageManager::class.java.getMethod(
                "getPackageSizeInfo",
                String::class.java, IPackageStatsObserver::class.java)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            return
        }
        // Callbacks arrive asynchronously on binder threads, one per invoked package; i counts them
        // so the log runs once all userPackage entries have reported, and the latch lets this
        // method return only then.
        val latch = CountDownLatch(userPackage.size)
        // One observer serves every request; synchronizing on appList serializes the counter and
        // list updates across concurrent binder callbacks.
        val observer = object: IPackageStatsObserver.Stub() {
            @Throws(RemoteException::class)
            override fun onGetStatsCompleted(pStats: PackageStats, succeeded: Boolean): Unit = synchronized(appList) {
                try {
                    i++
                    val cacheSize = pStats.cacheSize //缓存大小
                    val dataSize = pStats.dataSize //数据大小
                    val codeSize = pStats.codeSize //应用程序大小
                    val packageName = pStats.packageName //包名
                    // Looks the package up again for label, icon and install time; a
                    // NameNotFoundException here aborts this entry, but the finally block still
                    // counts the latch down.
                    val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                    val label = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
                    val icon = packageInfo.applicationInfo.loadIcon(context.packageManager)
                    val firstInstallTime = packageInfo.firstInstallTime
                    // Size arguments go in the order code, data, cache, the same order
                    // appSizeAfterO uses.
                    val appInfo = AppEntity(label,packageName,icon,false, codeSize, dataSize, cacheSize,firstInstallTime)
                    appList.add(appInfo)
                    if(i == userPackage.size){
                        appList.forEach {
                            Log.i("appsize","$i  $it")
                        }
                    }
                } finally {
                    latch.countDown()
                }
            }
        }
        // Each successful invoke queues one asynchronous callback, matching one latch count.
        for (info in userPackage) {
            try {
                method.invoke(context.packageManager, info.packageName, observer)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

        }
        // Blocks the calling thread until the latch reaches zero; with no user packages the count
        // starts at 0 and this returns at once.
        latch.await()
    }


    /**
     * 获取Android8.0及以上,应用缓存、数据、应用程序大小
     * 8.0以前通过反射调用PackageManager的getPackageSizeInfo方法获取大小参数
     */
    @SuppressLint("NewApi")
    fun appSizeAfterO(context: Context): List<AppEntity> {
        val storageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // Sizes are read from the default storage volume and for the current user only.
        val storageUuid = StorageManager.UUID_DEFAULT//默认存储卷
        //当前用户
        val user = Process.myUserHandle()
        val packageManager=context.packageManager
        val userPackage = ArrayList<PackageInfo>()
        packageManager.getInstalledPackages(0).forEach {
            if(it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0){
                userPackage.add(it)
            }
        }
        return userPackage.map {
            val packageName = it.packageName
            val label = it.applicationInfo.loadLabel(context.packageManager).toString()
            val icon = it.applicationInfo.loadIcon(context.packageManager)
            // This is a synchronous call per package, so the whole map runs on the caller's
            // thread. cacheBytes, appBytes and dataBytes fill the cache, code and data slots
            // below.
            val stats: StorageStats = storageStatsManager.queryStatsForPackage(storageUuid, packageName, user)
            val cache = stats.cacheBytes //缓存大小
            val code = stats.appBytes //应用大小
            val data = stats.dataBytes //数据大小
            val firstInstallTime = it.firstInstallTime
            AppEntity(label,packageName,icon,false, code, data, cache,firstInstallTime)
        }
    }

    //反射获取应用使用次数
    private fun getLaunchCount(usageStats: UsageStats): Int {
        var countField: Field? = null
        try {
            countField = usageStats.javaClass.getDeclaredField("mLaunchCount")
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        return countField!!.get(usageStats) as Int
    }


    /**
     * 卸载APK
     */
    fun uninstallApp(packageName:String) {
        // Starts the activity from the application context, which is why the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        App.context.startActivity(getUninstallAppIntent(packageName))
    }

    private fun getUninstallAppIntent(packageName:String): Intent {
        // ACTION_DELETE with a package: URI, e.g. package:com.example.app, opens the system
        // uninstall confirmation for that app.
        val uninstallIntent = Intent(Intent.ACTION_DELETE)
        uninstallIntent.data = Uri.parse("package:$packageName")
        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return uninstallIntent
    }


    private fun getInstallTime(info: ApplicationInfo): Long {
        return try {
            File(info.sourceDir).lastModified()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

    }

}
