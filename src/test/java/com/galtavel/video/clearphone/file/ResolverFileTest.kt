/*
 * Robolectric tests for ResolverFileActivity, the file cleaner list. open() builds the screen from
 * the intent that ResolverFileActivity.start sends from a plain host activity, then waits until
 * the paged adapter delivers its first list. Each test then follows the same path: it finds rows
 * by file name, taps their select views, and reads the size and unit texts. It then taps delete
 * and checks that the file and its MediaStore row are gone before the reloaded list arrives. Loads
 * finish off the main thread, so waitFor pumps the shadow main looper until the expected list
 * shows.
 */
package com.galtavel.video.clearphone.file

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.base.CommonPagedAdapter
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.king.clearsu.common.extension.transformToSize
import com.king.clearsu.common.extension.transformToUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.io.File
import java.time.Duration

/** Runs the main looper, letting background loads post to it, until [done] (about 5 s at most). */
internal fun waitFor(what: String, done: () -> Boolean) {
    // Each round tests the condition before idling, so a condition already true returns at once
    // without moving the clock. Each idle advances the paused looper clock by 50 ms and runs what
    // background work has posted. The 10 ms real sleep gives those threads time to post at all.
    repeat(500) {
        if (done()) return
        shadowMainLooper().idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    // A last check after the final round turns a timeout into an IllegalStateException that names
    // what was awaited.
    check(done()) { "timed out waiting for $what" }
}

@RunWith(RobolectricTestRunner::class)
class ResolverFileTest {

    /**
     * Used by rows() to query MediaStore through the application's content resolver.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test's file list starts from what Phone.setUp leaves on the
     * sdcard.
     */
    @Before
    fun phone() = Phone.setUp()

    /** Opens the file cleaner as the app's screens do (ResolverFileActivity.start) and waits for its first list. */
    private fun open(type: FileType): Activity {
        // start needs an Activity to launch from, and Robolectric records the intent instead of
        // starting the screen, so a bare host is enough.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ResolverFileActivity.start(host, type)
        // nextStartedActivity takes the recorded intent off the queue; building the screen from it
        // keeps whatever extras start put in it, such as the type.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ResolverFileActivity::class.java, intent).setup().get()
        // currentList stays null until the first page is delivered, so waiting here keeps callers
        // from reading an adapter that has not loaded yet.
        waitFor("the first list") { adapter(activity).currentList != null }
        return activity
    }

    private fun rv(a: Activity) = a.findViewById<RecyclerView>(R.id.rv)

    @Suppress("UNCHECKED_CAST")
    private fun adapter(a: Activity) = rv(a).adapter as CommonPagedAdapter<FileBean>

    /**
     * Paths are given relative to the sdcard root, in list order; orEmpty turns a list not yet
     * loaded into an empty one.
     */
    private fun paths(a: Activity) = adapter(a).currentList.orEmpty().map { it.path.removePrefix(Phone.sdcard.path + "/") }

    /** The row of [name] as laid out on screen. */
    private fun row(a: Activity, name: String): View {
        // The first row whose path ends in "/name" wins, so a name that occurs twice always picks
        // the higher row.
        val pos = paths(a).indexOfFirst { it.endsWith("/$name") }
        check(pos >= 0) { "$name not listed: ${paths(a)}" }
        // The first idle settles any pending layout. The scroll and the second idle then bind the
        // row. findViewHolderForAdapterPosition returns null for a row not laid out, which the !!
        // turns into a failure.
        shadowMainLooper().idle()
        rv(a).scrollToPosition(pos)
        shadowMainLooper().idle()
        return rv(a).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Counts the MediaStore rows whose _data column equals the file's absolute path; 0 means the
     * entry was removed, not just the file.
     */
    private fun rows(path: String): Int = app.contentResolver.query(
        MediaStore.Files.getContentUri("external"), null, "_data = ?", arrayOf(File(Phone.sdcard, path).path), null
    )!!.use { it.count }

    @Test
    fun imagesGridSumsTheSelectionAndDeletesIt() {
        // These 1 MB and 0.5 MB images add to the three already there, which is why the grid holds
        // 5 rows below.
        Phone.file("Pictures/a.jpg", 1024 * 1024)
        Phone.file("Pictures/b.jpg", 512 * 1024)
        Phone.scanMedia()
        val a = open(FileType.IMAGES)
        assertTrue(rv(a).layoutManager is GridLayoutManager)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.imgVideo).visibility)
        assertEquals(5, adapter(a).itemCount)

        row(a, "a.jpg").findViewById<View>(R.id.select).performClick()
        // Selecting a.jpg shows 1048576 bytes as "1.00 MB". Adding b.jpg gives 1048576 + 524288 =
        // 1572864 bytes, shown as "1.50 MB", so the label holds the sum of the selection.
        assertEquals("1.00 MB", text(a, R.id.size) + " " + text(a, R.id.unit))
        row(a, "b.jpg").findViewById<View>(R.id.select).performClick()
        assertEquals("1.50 MB", text(a, R.id.size) + " " + text(a, R.id.unit))

        a.findViewById<View>(R.id.delete).performClick()
        // The file and its MediaStore row are checked right after the click, so both are gone
        // before delete returns; only the list reload is waited for.
        listOf("Pictures/a.jpg", "Pictures/b.jpg").forEach { assertFalse(File(Phone.sdcard, it).exists()); assertEquals(0, rows(it)) }
        waitFor("the reloaded grid") { adapter(a).itemCount == 3 }
        // After the reload nothing is selected, so the total reads "0 B".
        assertEquals("0 B", text(a, R.id.size) + " " + text(a, R.id.unit))
    }

    // After a delete the row left moves up without a rebind: its select mark and its tap act on it where it now stands.
    @Test
    fun aRowMovedUpByADeleteSelectsAndOpensItself() {
        // No files are added here, so the grid lists only the three images present after setup.
        val a = open(FileType.IMAGES)
        val names = paths(a).map { it.substringAfterLast('/') }
        assertEquals(3, names.size)
        // Deleting the first and the third image leaves the middle one, names[1], at position 0.
        row(a, names[0]).findViewById<View>(R.id.select).performClick()
        row(a, names[2]).findViewById<View>(R.id.select).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        waitFor("the reloaded grid") { adapter(a).itemCount == 1 }
        val left = File(Phone.sdcard, paths(a).single())

        // Sizes are computed with the same transformToSize and transformToUnit extensions the
        // screen uses, so the check does not depend on the file's length.
        row(a, names[1]).findViewById<View>(R.id.select).performClick()
        assertEquals(left.length().transformToSize() + left.length().transformToUnit(), text(a, R.id.size) + text(a, R.id.unit))
        row(a, names[1]).performClick()
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened URI ends with the one path left, so the tap acts on the file now at position
        // 0 and not on the one deleted from there.
        assertTrue(opened.data.toString(), opened.data.toString().endsWith("/" + paths(a).single()))
    }

    @Test
    fun docListDeletesTheSelectedFileAndReloads() {
        val a = open(FileType.DOC)
        // The view imgVideo is shown for images and hidden for documents.
        assertEquals(View.GONE, a.findViewById<View>(R.id.imgVideo).visibility)
        // Only the two documents from setup are listed, notes.txt ahead of manual.pdf.
        assertEquals(listOf("Documents/notes.txt", "Documents/manual.pdf"), paths(a))
        val row = row(a, "manual.pdf")
        assertEquals("manual.pdf", row.findViewById<TextView>(R.id.name).text.toString())

        row.findViewById<View>(R.id.select).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        assertFalse(File(Phone.sdcard, "Documents/manual.pdf").exists())
        assertEquals(0, rows("Documents/manual.pdf"))
        waitFor("the reloaded list") { adapter(a).itemCount == 1 }
        assertEquals(listOf("Documents/notes.txt"), paths(a))
    }

    @Test
    fun deletingFarDownALongListReloadsTheWholeList() {
        (0 until 160).forEach { Phone.file("Docs/f%03d.txt".format(it), 1) }
        Phone.scanMedia()
        val a = open(FileType.DOC)
        // Scrolling to the last row on each round makes the paged list fetch the next page, until
        // all 162 are in.
        waitFor("the later pages") { rv(a).scrollToPosition(adapter(a).itemCount - 1); adapter(a).itemCount == 162 }
        // f001.txt is near the end of the list, far past the first page.
        row(a, "f001.txt").findViewById<View>(R.id.select).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        // the reloaded list starts near where the user was; scrolling up brings back the newest files
        waitFor("the whole list again") { rv(a).scrollToPosition(0); adapter(a).itemCount == 161 }
        // With f001 gone 161 rows remain. The newest file, f159, comes first, and f000 follows
        // f002 directly.
        assertEquals(listOf("Docs/f159.txt", "Docs/f158.txt"), paths(a).take(2))
        assertEquals(listOf("Docs/f002.txt", "Docs/f000.txt", "Documents/notes.txt", "Documents/manual.pdf"), paths(a).takeLast(4))
    }

    @Test
    fun eachTypeHasItsTitleAndLayout() {
        // Only IMAGES and VIDEO use a grid; every type has its own title text.
        mapOf(
            FileType.IMAGES to "图片管理", FileType.VIDEO to "视频清理", FileType.APK to "安装包清理",
            FileType.BIG_FILE to "大文件清理", FileType.DOC to "文档清理", FileType.AUDIO to "音频清理"
        ).forEach { (type, title) ->
            val a = open(type)
            val grid = type == FileType.IMAGES || type == FileType.VIDEO
            assertEquals(type.name, grid, rv(a).layoutManager is GridLayoutManager)
            assertEquals(title, text(a, R.id.title))
        }
    }

    @Test
    fun tapOpensByMimeTypeOrThroughTheTypeChooserButNotApks() {
        // The camera video opens with its own MIME type through a FileProvider content URI, and
        // the intent grants read access to the URI.
        val video = open(FileType.VIDEO)
        row(video, "VID_20240504_200000.mp4").performClick()
        val opened = shadowOf(video).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("video/mp4", opened.type)
        assertEquals("content://com.galtavel.video.clearphone.fileprovider/external/DCIM/Camera/VID_20240504_200000.mp4",
            opened.data.toString())
        assertTrue(opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // The file has an unknown extension and is 20 MB. It shows in the BIG_FILE list, and
        // tapping it brings up the type chooser instead of opening it directly.
        Phone.file("Download/backup.qzx", 20L * 1024 * 1024)
        Phone.scanMedia()
        val big = open(FileType.BIG_FILE)
        listOf("text/plain", "audio/*", "video/*", "image/*").forEachIndexed { i, type ->
            row(big, "backup.qzx").performClick()
            val chooser = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(listOf("文本", "音频", "视频", "图片"),
                (0 until chooser.listView.adapter.count).map { chooser.listView.adapter.getItem(it).toString() })
            shadowOf(chooser).clickOnItem(i)
            val intent = shadowOf(big).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(type, intent.type)
            assertTrue(intent.data.toString().endsWith("/Download/backup.qzx"))
        }

        // an APK in the APK list is not opened
        ShadowDialog.reset()
        val apk = open(FileType.APK)
        row(apk, "tool.apk").performClick()
        assertNull(shadowOf(apk).nextStartedActivity)
        // Only progress dialogs were shown, so tapping the APK brought up no chooser; an empty
        // record passes too.
        assertTrue(ShadowDialog.getShownDialogs().all { it is ProgressDialog })
    }
}
