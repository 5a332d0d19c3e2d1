/*
 * Robolectric tests for Home's storage card, the storage list it opens, and the storage and usage
 * access gates in front of those screens. Most tests start from Phone.setUp and compare against a
 * 64 GB volume with 21.5 GB free. Per-category sizes come from the sample files' lengths.
 * Permission requests are answered by hand: the recorded request is taken off both the for-result
 * and the started queues, and a result is fed back through receiveResult. The last tests cover
 * DiskUtil, MainViewModel, DiskProgressView and clickWithTrigger on their own.
 */
package com.galtavel.video.clearphone.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.DiskBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.bean.MainData
import com.galtavel.video.clearphone.extension.clickWithTrigger
import com.galtavel.video.clearphone.file.waitFor
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.galtavel.video.clearphone.ui.home.DiskListActivity
import com.galtavel.video.clearphone.ui.home.UninstallActivity
import com.galtavel.video.clearphone.ui.main.MainActivity
import com.galtavel.video.clearphone.ui.main.MainViewModel
import com.galtavel.video.clearphone.util.DiskUtil
import com.galtavel.video.clearphone.view.DiskProgressView
import com.galtavel.video.clearphone.view.DiskView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** Home storage overview, the storage list, the permission gates and the rules under them. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** PermissionX keeps "a request is running" in a static that outlives a test which stopped mid-request. */
    @Before
    fun noPermissionRequestRunning() {
        // The field is static, so setBoolean takes null for the instance.
        Class.forName("com.permissionx.guolindev.request.PermissionBuilder").getDeclaredField("inRequestFlow")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun `Home shows free and total space, the bar gets the five categories with MediaStore sizes`() {
        Phone.setUp()
        val main = homeLoaded()
        // 43/2 GB free is shown as 21.50GB, next to the 64.00GB total.
        assertEquals("21.50GB / 64.00GB", main.findViewById<TextView>(R.id.diskSize).text.toString())
        val view = main.findViewById<DiskView>(R.id.diskView)
        val beans = diskViewBeans(view)
        // Reads DiskView's private total field by reflection, as the view has no accessor for it.
        assertEquals(64 * GB, field(view, "total"))
        assertEquals(expectedSizes(), beans.associate { it.type to it.size })
        // The bar gets the categories in size order, largest first.
        assertEquals(LARGEST_FIRST, beans.map { it.type })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // room for all five rows
    fun `the disk card opens the storage list, largest first with shares, a row opens that type`() {
        Phone.setUp()
        val main = homeLoaded()
        main.findViewById<View>(R.id.diskBg).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DiskListActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(DiskListActivity::class.java, intent).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        // Waits until all five rows are laid out, which the screen's qualifier gives room for.
        waitFor("the list rows") { rv.childCount == 5 }
        val rows = list.diskAdapter.list
        assertEquals(LARGEST_FIRST, rows.map { it.type })
        assertEquals(expectedSizes(), rows.associate { it.type to it.size })
        // Each row's share is its size over the 64 GB total; a 1 GB category, for example, would
        // give 1/64 = 0.015625.
        rows.forEach { assertEquals(it.size.toFloat() / (64 * GB), it.bili, 1e-6f) }
        assertEquals(listOf("视频", "音频", "安装包", "文档", "图像"),
            (0 until 5).map { rv.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        // The first row's progress view receives that row's share as its bili field.
        assertEquals(rows[0].bili, field(rv.getChildAt(0).findViewById<View>(R.id.diskProgressView), "bili"))

        // Position 2 is APK in the largest-first order, so the row opens the file cleaner with
        // FileType.APK.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(ResolverFileActivity::class.java.name, open.component!!.className)
        assertEquals(FileType.APK, open.getSerializableExtra("typeTag"))
    }

    @Test
    fun `storage denied - the settings dialog, then 没有权限 and no screen opens`() {
        Phone.setUp()
        // Both storage permissions are denied, and the permission group is registered so
        // PermissionX's settings dialog can show its label.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        storagePermissionGroup()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        denyStorage(main) // Home asks once when it first shows
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast())

        // Tapping the storage card asks again instead of opening the list; the second denial
        // brings the toast count to 2.
        main.findViewById<View>(R.id.diskBg).performClick()
        denyStorage(main)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("--", main.findViewById<TextView>(R.id.diskSize).text.toString()) // no figures fetched
    }

    @Test
    fun `usage access missing - the settings round trip, then the app list opens only with access`() {
        Phone.setUp(usageAccess = false)
        val main = homeLoaded()

        main.findViewById<View>(R.id.uninstall_app).performClick()
        // The request is sent for a result. Taking the same intent off the started queue at the
        // next line keeps the later assertNull from seeing it.
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        assertEquals(settings.intent, shadowOf(main).nextStartedActivity)
        // The outcome rests on the usage access state when the settings page returns, not on the
        // result code: CANCELED is refused here and let through below once access is granted.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals("需要权限,才能打开应用管理", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        main.findViewById<View>(R.id.cache).performClick()
        val again = shadowOf(main).nextStartedActivityForResult
        assertEquals(again.intent, shadowOf(main).nextStartedActivity)
        Phone.setUsageAccess(true)
        shadowOf(main).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UninstallActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(UninstallActivity.cacheTag, false)) // in the mode of the entry tapped last
    }

    @Test
    fun `DiskUtil getSDCardInfo - free and total bytes from StatFs, zeros when not mounted`() {
        // A temporary directory serves as external storage, so StatFs stats can be registered for
        // its path.
        val sd = Files.createTempDirectory("t1sd").toFile()
        ShadowEnvironment.setExternalStorageDirectory(sd.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registers 1000 blocks in all, 300 free and 200 available. getSDCardInfo reports the
        // available count, 200 × BLOCK_SIZE, as free and the full 1000 × BLOCK_SIZE as total.
        ShadowStatFs.registerStats(sd, 1000, 300, 200)
        val block = ShadowStatFs.BLOCK_SIZE.toLong()
        assertArrayEquals(arrayOf(200 * block, 1000 * block), runBlocking { DiskUtil.getSDCardInfo() })

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        // When storage is not mounted both figures are 0.
        assertArrayEquals(arrayOf(0L, 0L), runBlocking { DiskUtil.getSDCardInfo() })
        sd.delete()
    }

    @Test
    fun `MainViewModel getDiskSize - total, free and used, categories largest first`() {
        Phone.setUp()
        val vm = MainViewModel()
        var data: MainData? = null
        // observeForever needs no lifecycle owner, so the view model is used without a screen.
        vm.mainData.observeForever { data = it }
        vm.getDiskSize()
        waitFor("the categories") { data?.diskList?.size == 5 }
        val d = data!!
        assertEquals(64 * GB, d.totalSize)
        assertEquals(43 * GB / 2, d.unuseSize)
        // Used space is total minus free: 64 − 21.5 = 42.5 GB, written as 85/2 to stay in whole
        // bytes.
        assertEquals(85 * GB / 2, d.useSize)
        assertEquals(LARGEST_FIRST, d.diskList.map { it.type })
        assertEquals(expectedSizes(), d.diskList.associate { it.type to it.size })
    }

    @Test
    fun `DiskProgressView - the share fills its part of the track and ends at the track's end when whole`() {
        // Measured and laid out at 320 × 20 so that draw has a size to work from.
        val view = DiskProgressView(app)
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 320, 20)
        val ends = mutableListOf<Float>()
        // The canvas only records the end x of each drawn line, so the assertion can read the
        // track and fill lengths.
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { ends += stopX }
        }
        // Each pass sets the img color with a share of 0, 0.5 and then 1, and draws once. With the
        // fill spanning 20 to 280, a share of 0.5 ends at 20 + 0.5 × 260 = 150.
        listOf(0f, 0.5f, 1f).forEach { view.setColor(DiskProgressView.img, it); view.draw(canvas) }
        // each draw: the track (20 to 320 - 2 * 20), then the fill over 0, half and all of it
        assertEquals(listOf(280f, 20f, 280f, 150f, 280f, 280f), ends)
    }

    @Test
    fun `clickWithTrigger - a second click inside the delay is dropped, one after it passes`() {
        // clickEnable reads the wall clock (System.currentTimeMillis, which Robolectric leaves alone):
        // the clicks come right after each other, then after a real wait past the 600 ms delay.
        val view = View(app)
        // Counts how many clicks get through the trigger.
        var clicks = 0
        view.clickWithTrigger { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        Thread.sleep(650)
        view.performClick()
        view.performClick()
        assertEquals(2, clicks)
    }

    /** MainActivity as MainActivity.launch starts it, once Home has its storage figures. */
    private fun homeLoaded(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Home shows its storage figures once the DiskView holds five categories.
        waitFor("Home's storage figures") { diskViewBeans(main.findViewById(R.id.diskView)).size == 5 }
        return main
    }

    /**
     * Answers the system's permission request screen with a denial, as the phone's permission
     * dialog does, and cancels the settings dialog PermissionX shows then.
     */
    private fun denyStorage(main: Activity) {
        // The request is started asynchronously after the screen shows or a tap happens, so it is
        // awaited.
        waitFor("the storage request") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // The intent also sits on the started queue; taking it off keeps later assertNull checks
        // from seeing it.
        assertEquals(request, shadowOf(main).nextStartedActivity)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        val names = request.getStringArrayExtra(PERMISSION_NAMES)!!
        assertTrue(names.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // Builds the result the platform returns: the same names with PERMISSION_DENIED for each,
        // so PermissionX treats every permission as denied.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
        shadowMainLooper().idle()
        // After the denial PermissionX shows its dialog offering the settings page. Cancelling it
        // ends the request with the toast the tests check.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        viewWithText(dialog, app.getString(R.string.request_permissions_setting))
        viewWithText(dialog, app.getString(R.string.cancel)).performClick()
        shadowMainLooper().idle()
    }

    /** The phone's storage permission group, which PermissionX's dialog shows (Robolectric's package manager has none). */
    private fun storagePermissionGroup() {
        val res = app.resources
        // Uses the platform's own label and icon resources for the group, looked up by name in the
        // "android" package.
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.STORAGE"
            packageName = "android"
            labelRes = res.getIdentifier("permgrouplab_storage", "string", "android")
            icon = res.getIdentifier("perm_group_storage", "drawable", "android")
        })
    }

    private fun viewWithText(dialog: Dialog, text: String): View {
        // Depth-first search of the dialog's views for the first TextView whose text matches
        // exactly.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(dialog.window!!.decorView) ?: error("no \"$text\" in the dialog")
    }

    @Suppress("UNCHECKED_CAST")
    private fun diskViewBeans(view: DiskView) = field(view, "datas") as List<DiskBean>

    /**
     * Reads a private field declared on the target's own class; a field from a superclass would
     * not be found.
     */
    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** The bytes of the sample files the MediaStore stand-in holds per category (Android/data is not scanned). */
    private fun expectedSizes(): Map<FileType, Long> {
        // Sums the current lengths of the files, so the expected sizes follow whatever sizes setup
        // gave them.
        fun bytes(vararg paths: String) = paths.sumOf { File(Phone.sdcard, it).length() }
        return mapOf(
            FileType.VIDEO to bytes("DCIM/Camera/VID_20240504_200000.mp4", "Movies/holiday.mp4", "Download/WeiXin/v.mp4"),
            FileType.AUDIO to bytes("Music/song.mp3"),
            FileType.APK to bytes("Download/tool.apk"),
            FileType.DOC to bytes("Documents/notes.txt", "Documents/manual.pdf"),
            FileType.IMAGES to bytes("DCIM/Camera/IMG_20240501_093012.jpg", "DCIM/Camera/IMG_20240502_181530.jpg",
                "Pictures/Screenshots/Screenshot_20240503_120000.png")
        )
    }


    private companion object {
        /**
         * One GB here is 2^30 bytes.
         */
        const val GB = 1024L * 1024 * 1024
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        /**
         * The category order by size for the sample files, which both the bar and the list must
         * follow.
         */
        val LARGEST_FIRST = listOf(FileType.VIDEO, FileType.AUDIO, FileType.APK, FileType.DOC, FileType.IMAGES)
    }
}
