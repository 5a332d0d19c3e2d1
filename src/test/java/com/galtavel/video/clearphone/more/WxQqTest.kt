/*
 * Opens the WeChat and QQ deep-clean screen from the More page and checks three things: the sizes
 * it shows, what its cache and junk clear buttons delete, and how a selected video is opened and
 * deleted. openFromMore returns the activity only once its view model's three LiveData parts are
 * all set, so each test starts from fully scanned figures. After each clear the test waits for the
 * rescanned text before reading sizes again. Sizes are compared as displayed strings, with cache
 * and junk joined to their separate unit views.
 */
package com.galtavel.video.clearphone.more

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.file.waitFor
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.main.MainActivity
import com.galtavel.video.clearphone.ui.more.WxQqActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WxQqTest {

    /**
     * Bytes per kilobyte, used to size the files Phone.file writes; for example, 2 * 1024 * kb is
     * 2 MB.
     */
    private val kb = 1024L

    @Before
    fun phone() = Phone.setUp()

    /** Taps the WeChat or QQ entry on the More page and opens the screen it starts, once its three parts are scanned. */
    private fun openFromMore(entry: Int): WxQqActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation).findViewById<View>(R.id.more).performClick()
        waitFor("the More page") { main.findViewById<View>(entry)?.isShown == true }
        main.findViewById<View>(entry).performClick()
        shadowMainLooper().idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WxQqActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(WxQqActivity::class.java, intent).setup().get()
        // The screen's three scans finish in the background, and waiting for all three values
        // keeps the size assertions from reading half-filled text.
        waitFor("the scans") { a.vm.wx_cache.value != null && a.vm.wx_dustbin.value != null && a.vm.wx_video.value != null }
        return a
    }

    private fun text(a: WxQqActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** cache, junk, video and total as the screen shows them */
    private fun sizes(a: WxQqActivity) = listOf(
        text(a, R.id.cache_size) + text(a, R.id.cache_size_unit), text(a, R.id.file_size) + text(a, R.id.file_size_unit),
        text(a, R.id.video_size), text(a, R.id.size)
    )

    private fun f(path: String) = File(Phone.sdcard, path)

    @Test
    fun weChatShowsItsPartsAndClearsCacheAndJunk() {
        val a = openFromMore(R.id.wx_bg)
        assertEquals("微信深度清理", text(a, R.id.sizeTag))
        // cache 300 KB, junk 120 KB, video 1 MB: 1444 KB in total
        assertEquals(listOf("300.00KB", "120.00KB", "1.00MB", "1.41MB"), sizes(a))

        // The cache files are gone as soon as the click returns, so that check needs no wait. The
        // totals follow the rescan: 120 KB + 1024 KB = 1144 KB, shown as 1.12MB, and the empty
        // cache shows 0 with unit B.
        a.findViewById<View>(R.id.cache_clear).performClick()
        assertFalse(f("Android/data/com.tencent.mm/cache/x.tmp").exists())
        waitFor("the cache rescan") { text(a, R.id.cache_size) == "0" }
        assertEquals(listOf("0B", "120.00KB", "1.00MB", "1.12MB"), sizes(a))

        // After the junk clear only the 1024 KB of video is left, so the total equals the video
        // size, and the video file must survive both clears.
        a.findViewById<View>(R.id.file_clear).performClick()
        assertFalse(f("Android/data/com.tencent.mm/MicroMsg/xlog/a.log").exists())
        waitFor("the junk rescan") { text(a, R.id.file_size) == "0" }
        assertEquals(listOf("0B", "0B", "1.00MB", "1.00MB"), sizes(a))
        assertTrue(f("Download/WeiXin/v.mp4").exists())
    }

    @Test
    fun weChatVideoOpensOnTapAndSelectedVideosAreDeleted() {
        // A second WeChat video of 2 MB is written, with Phone.scanMedia called before the screen
        // opens, so the grid gets two items.
        Phone.file("Download/WeiXin/w.mp4", 2 * 1024 * kb)
        Phone.scanMedia()
        val a = openFromMore(R.id.wx_bg)
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        // A view holder at position 1 means both videos are bound. Their order is not assumed, so
        // v.mp4's position is looked up by name.
        waitFor("the video grid") { rv.findViewHolderForAdapterPosition(1) != null }
        val names = a.vm.wx_video.value!!.map { File(it.path).name }
        assertEquals(setOf("v.mp4", "w.mp4"), names.toSet())
        val v = names.indexOf("v.mp4")

        // Tapping the item opens the video through ACTION_VIEW with a content URI from the app's
        // file provider, not a file path.
        rv.findViewHolderForAdapterPosition(v)!!.itemView.performClick()
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("video/mp4", opened.type)
        assertEquals("content://com.galtavel.video.clearphone.fileprovider/external/Download/WeiXin/v.mp4", opened.data.toString())

        // Only v.mp4's select control is ticked, so delete must remove that file and keep w.mp4.
        // Afterwards the video size drops to w.mp4's 2 MB and the grid holds one item.
        rv.findViewHolderForAdapterPosition(v)!!.itemView.findViewById<View>(R.id.select).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        assertFalse(f("Download/WeiXin/v.mp4").exists())
        assertTrue(f("Download/WeiXin/w.mp4").exists())
        // the MediaStore row goes with the file
        assertEquals(0, a.contentResolver.query(MediaStore.Files.getContentUri("external"), null, "_data = ?",
            arrayOf(f("Download/WeiXin/v.mp4").path), null)!!.use { it.count })
        waitFor("the video rescan") { text(a, R.id.video_size) == "2.00MB" }
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun qqShowsItsPartsAndClearsOnlyThePlayerCache() {
        // These two files test the QQ rules. o.tmp, 700 KB outside cache/superplayer, is not
        // counted as cache, while qcircle/c.log adds 20 KB to junk, giving 500 + 100 + 2048 KB =
        // 2648 KB, shown as 2.59MB.
        Phone.file("Android/data/com.tencent.mobileqq/cache/other/o.tmp", 700 * kb)
        Phone.file("Android/data/com.tencent.mobileqq/qcircle/c.log", 20 * kb)
        val a = openFromMore(R.id.qq_bg)
        assertEquals("QQ深度清理", text(a, R.id.sizeTag))
        // cache: superplayer 500 KB; junk: qzone 80 KB + qcircle 20 KB; video 2 MB; 2648 KB in total
        assertEquals(listOf("500.00KB", "100.00KB", "2.00MB", "2.59MB"), sizes(a))

        a.findViewById<View>(R.id.cache_clear).performClick()
        waitFor("the cache rescan") { text(a, R.id.cache_size) == "0" }
        // The whole superplayer folder is gone after the clear, while the cache folder's other
        // subfolder keeps its file.
        assertFalse(f("Android/data/com.tencent.mobileqq/cache/superplayer").exists())
        assertTrue(f("Android/data/com.tencent.mobileqq/cache/other/o.tmp").exists())

        a.findViewById<View>(R.id.file_clear).performClick()
        waitFor("the junk rescan") { text(a, R.id.file_size) == "0" }
        // Both junk folders' files are removed, leaving the 2 MB of video as the total.
        assertFalse(f("Android/data/com.tencent.mobileqq/qzone/q.log").exists() || f("Android/data/com.tencent.mobileqq/qcircle/c.log").exists())
        assertEquals(listOf("0B", "0B", "2.00MB", "2.00MB"), sizes(a))
    }
}
