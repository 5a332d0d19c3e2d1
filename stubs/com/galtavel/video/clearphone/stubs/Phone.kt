// Stands in for the phone around the app, set through Robolectric's shadows: granted permissions,
// usage access, WiFi, battery, installed user apps with their storage stats, running processes,
// files in external storage (with WeChat / QQ folders) and the MediaStore stand-in over them.
package com.galtavel.video.clearphone.stubs

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import java.io.File
import java.io.RandomAccessFile
import java.net.InetAddress
import java.nio.file.Files

object Phone {

    private const val KB = 1024L
    private const val MB = 1024 * KB
    private const val GB = 1024 * MB

    class UserApp(val packageName: String, val label: String, val appBytes: Long, val dataBytes: Long, val cacheBytes: Long)

    /** The user apps installed by [setUp], with the sizes their storage stats report. */
    val apps = listOf(
        UserApp("com.example.notes", "便签", 18 * MB, 4 * MB, 3 * MB),
        UserApp("com.example.music", "音乐播放器", 42 * MB, 12 * MB, 25 * MB),
        UserApp("com.example.game", "消消乐", 96 * MB, 30 * MB, 8 * MB)
    )

    const val SSID = "Home-WiFi"
    const val MAC = "a4:5e:60:12:34:56"
    const val CAPABILITIES = "[WPA2-PSK-CCMP][ESS]"
    const val RSSI = -64 // signal level 80 %

    /**
     * External storage. One folder for the whole run: the app keeps paths under it in statics
     * (ScanSDViewModel), which outlive a test.
     */
    val sdcard: File by lazy {
        Files.createTempDirectory("sdcard").toFile().also { dir ->
            Runtime.getRuntime().addShutdownHook(Thread { dir.deleteRecursively() })
        }
    }

    lateinit var mediaStore: MediaStoreProvider
        private set

    /** Prepares the phone; [usageAccess] false leaves the app without usage access. */
    fun setUp(usageAccess: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        setUsageAccess(usageAccess)
        setWifi(true)
        battery()
        installApps()
        storage()
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    fun setUsageAccess(allowed: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_DEFAULT
        )
    }

    /** WiFi on and connected to [SSID], or off with the phone on mobile data. */
    @Suppress("DEPRECATION")
    fun setWifi(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val wifi = app.getSystemService(WifiManager::class.java)!!
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        wifi.setWifiEnabled(on)
        if (!on) {
            shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance())
            shadowOf(wifi).setScanResults(emptyList())
            shadowOf(wifi).setDhcpInfo(DhcpInfo())
            shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE))
            return
        }
        val bssid = "a4:5e:60:12:34:50"
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).apply {
            setSSID(SSID)
            setBSSID(bssid)
            setMacAddress(MAC)
            setRssi(RSSI)
            setInetAddress(ip(192, 168, 31, 23))
            setLinkSpeed(433)
            setFrequency(5180)
            setNetworkId(1)
            setSupplicantState(SupplicantState.COMPLETED)
        }
        shadowOf(wifi).setConnectionInfo(info)
        // WifiManager.calculateSignalLevel: -100 dBm and below is 0 %, -55 dBm and above 100 %.
        ShadowWifiManager.setSignalLevelInPercent(((RSSI + 100) / 45f).coerceIn(0f, 1f))
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(SSID, bssid, CAPABILITIES, RSSI, 5180)))
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply {
            ipAddress = dhcp(192, 168, 31, 23)
            gateway = dhcp(192, 168, 31, 1)
            serverAddress = gateway
            netmask = dhcp(255, 255, 255, 0)
            dns1 = dhcp(192, 168, 31, 1)
            dns2 = dhcp(223, 5, 5, 5)
            leaseDuration = 43200
        })
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI))
        shadowOf(cm).setLinkProperties(cm.activeNetwork, LinkProperties().apply {
            setInterfaceName("wlan0")
            addDnsServer(ip(192, 168, 31, 1))
            addDnsServer(ip(223, 5, 5, 5))
        })
    }

    /** The sticky battery broadcast: [plugged] 0 is on battery, else charging (full at 100 %). */
    fun battery(level: Int = 86, plugged: Int = BatteryManager.BATTERY_PLUGGED_USB) {
        val status = when {
            plugged == 0 -> BatteryManager.BATTERY_STATUS_DISCHARGING
            level >= 100 -> BatteryManager.BATTERY_STATUS_FULL
            else -> BatteryManager.BATTERY_STATUS_CHARGING
        }
        // The broadcast goes out once per call; unlike a phone's battery service, nothing updates
        // it afterwards, so level, status and plugged stay as given until battery() is called
        // again.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
        )
    }

    /** Makes a file of [size] bytes (sparse) under [sdcard]; call [scanMedia] after new files. */
    fun file(path: String, size: Long): File = File(sdcard, path).also {
        it.parentFile!!.mkdirs()
        // The file reports the given length but holds only zeros past whatever was written before,
        // so code that reads or decodes it finds no real video, sound or document, unlike a file
        // of that size on a phone.
        RandomAccessFile(it, "rw").use { raf -> raf.setLength(size) }
    }

    fun scanMedia() = mediaStore.scan()

    private fun installApps() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        val stats = shadowOf(app.getSystemService(StorageStatsManager::class.java))
        val colors = listOf(Color.rgb(255, 193, 7), Color.rgb(233, 30, 99), Color.rgb(76, 175, 80))
        apps.forEachIndexed { i, a ->
            pm.installPackage(PackageInfo().apply {
                packageName = a.packageName
                versionName = "1.0"
                firstInstallTime = 1_700_000_000_000L + i * 86_400_000L
                lastUpdateTime = firstInstallTime
                applicationInfo = ApplicationInfo().apply {
                    packageName = a.packageName
                    nonLocalizedLabel = a.label
                    uid = 10_100 + i
                    sourceDir = "/data/app/${a.packageName}/base.apk"
                }
            })
            val icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(colors[i % colors.size]) }
            // getApplicationIcon answers from the first, ApplicationInfo.loadIcon from the second
            pm.setApplicationIcon(a.packageName, BitmapDrawable(app.resources, icon))
            pm.setUnbadgedApplicationIcon(a.packageName, BitmapDrawable(app.resources, icon))
        }
        // AppUtil.appSizeAfterO asks for the default volume and the current user,
        // for every non-system package, the cleaner itself included.
        (apps + UserApp(app.packageName, "", 9 * MB, 1 * MB, 512 * KB)).forEach { a ->
            stats.addStorageStats(StorageManager.UUID_DEFAULT, a.packageName, Process.myUserHandle(),
                StorageStats().apply {
                    codeBytes = a.appBytes
                    dataBytes = a.dataBytes
                    cacheBytes = a.cacheBytes
                })
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(
            (listOf(app.packageName) + apps.map { it.packageName }).mapIndexed { i, name ->
                ActivityManager.RunningAppProcessInfo(name, 2_000 + i, arrayOf(name)).apply {
                    uid = if (i == 0) Process.myUid() else 10_099 + i
                    importance = if (i == 0) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                }
            })
    }

    private fun storage() {
        ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // 64 GB, 21.5 GB of it free, in 4 KB blocks.
        ShadowStatFs.registerStats(sdcard, (64 * GB / ShadowStatFs.BLOCK_SIZE).toInt(),
            (21.5 * GB / ShadowStatFs.BLOCK_SIZE).toInt(), (21.5 * GB / ShadowStatFs.BLOCK_SIZE).toInt())
        sdcard.listFiles()?.forEach { it.deleteRecursively() }

        image("DCIM/Camera/IMG_20240501_093012.jpg", Color.rgb(66, 133, 244), Bitmap.CompressFormat.JPEG)
        image("DCIM/Camera/IMG_20240502_181530.jpg", Color.rgb(251, 188, 5), Bitmap.CompressFormat.JPEG)
        image("Pictures/Screenshots/Screenshot_20240503_120000.png", Color.rgb(52, 168, 83), Bitmap.CompressFormat.PNG)
        file("DCIM/Camera/VID_20240504_200000.mp4", 3 * MB)
        file("Music/song.mp3", 4 * MB)
        File(sdcard, "Documents/notes.txt").apply { parentFile!!.mkdirs() }.writeText("买牛奶\n周五交报告\n")
        File(sdcard, "Documents/manual.pdf").writeText("%PDF-1.4\n%%EOF\n")
        file("Documents/manual.pdf", 600 * KB)
        file("Download/tool.apk", 2 * MB)
        file("Movies/holiday.mp4", 2560 * MB) // a big file (over 10 MB), sparse

        // WeChat: cache, junk (xlog) and a received video
        file("Android/data/com.tencent.mm/cache/x.tmp", 300 * KB)
        file("Android/data/com.tencent.mm/MicroMsg/xlog/a.log", 120 * KB)
        file("Download/WeiXin/v.mp4", 1 * MB)
        // QQ: player cache, qzone junk and a short video
        file("Android/data/com.tencent.mobileqq/cache/superplayer/p.tmp", 500 * KB)
        file("Android/data/com.tencent.mobileqq/qzone/q.log", 80 * KB)
        file("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/shortvideo/q.mp4", 2 * MB)
    }

    private fun image(path: String, color: Int, format: Bitmap.CompressFormat) {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        File(sdcard, path).apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(format, 90, it) }
    }

    private fun network(type: Int): NetworkInfo =
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)

    private fun ip(a: Int, b: Int, c: Int, d: Int): InetAddress =
        InetAddress.getByAddress(byteArrayOf(a.toByte(), b.toByte(), c.toByte(), d.toByte()))

    // DhcpInfo keeps the first byte lowest.
    private fun dhcp(a: Int, b: Int, c: Int, d: Int): Int = a or (b shl 8) or (c shl 16) or (d shl 24)
}
