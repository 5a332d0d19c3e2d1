/*
 * Checks which files ScanSDViewModel reports as cache, junk and video for WeChat and for QQ. It
 * lays out files on the stubbed sdcard, runs all three scans and compares paths relative to the
 * sdcard. Expected paths these tests never create come from the sdcard that Phone.setUp prepares.
 * The second test also removes the app folders to show that each scan then still delivers an empty
 * list.
 */
package com.galtavel.video.clearphone.more

import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.scan.ScanSDViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.galtavel.video.clearphone.file.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanSDRulesTest {

    @Before
    fun phone() = Phone.setUp()

    /** The files ScanSDViewModel finds for cache, junk and video of WeChat or QQ, relative to the sdcard. */
    private fun scan(isWx: Boolean): List<Set<String>> {
        val vm = ScanSDViewModel()
        // Both apps' results land in the wx_ LiveData fields; isWx only picks which folders are
        // scanned.
        listOf(FileType.CACHE, FileType.DUSTBIN, FileType.VIDEO).forEach { vm.getPathAndSize(it, isWx) }
        val parts = listOf(vm.wx_cache, vm.wx_dustbin, vm.wx_video)
        // The scans finish off the test thread, so this polls until all three fields are set. A
        // scan that never posted a value would time out here rather than give an empty set.
        waitFor("the scans") { parts.all { it.value != null } }
        return parts.map { part -> part.value!!.map { it.path.removePrefix(Phone.sdcard.path + "/") }.toSet() }
    }

    private fun files(vararg paths: String) = paths.forEach { Phone.file(it, 1) }

    @Test
    fun weChatPartsComeFromItsFoldersAndOnlyMp4CountsAsVideo() {
        val mm = "Android/data/com.tencent.mm/"
        // Clearing the WeChat data folder first leaves only the files this test creates under it.
        File(Phone.sdcard, mm).deleteRecursively()
        val junk = listOf("crash", "SQLTrace", "wxacache", "WebNetFile", "CheckResUpdate",
            "mapsdk/tencentmapsdk/com.tencent.mm/logs", "xlog").map { "${mm}MicroMsg/$it/j" }
        files(*junk.toTypedArray())
        // These set up the filters: a .doc download, an upper-case .MP4, a dot-prefixed file, and
        // the .avi and .jpg files must all stay out of the video set. Only the cache folder feeds
        // the cache set.
        files(
            "${mm}cache/a/b.dat", "${mm}MicroMsg/Download/keep.doc", "${mm}MicroMsg/Download/m.mp4",
            "Pictures/WeiXin/p.mp4", "Pictures/WeiXin/p.jpg", "tencent/MicroMsg/t.mp4", "tencent/MicroMsg/t.avi",
            "Download/WeiXin/upper.MP4", "Download/WeiXin/.hidden.mp4"
        )
        val (cache, dustbin, video) = scan(isWx = true)
        assertEquals(setOf("${mm}cache/a/b.dat"), cache)
        assertEquals(junk.toSet(), dustbin)
        assertEquals(setOf("Download/WeiXin/v.mp4", "Pictures/WeiXin/p.mp4", "tencent/MicroMsg/t.mp4",
            "${mm}MicroMsg/Download/m.mp4"), video)
    }

    @Test
    fun qqCacheIsOnlyThePlayerSubfoldersAndMissingFoldersGiveEmptyLists() {
        val qq = "Android/data/com.tencent.mobileqq/"
        files("${qq}cache/top.tmp", "${qq}cache/other/o.tmp", "${qq}cache/superplayer/x/y.tmp",
            "${qq}qcircle/c.log", "${qq}cache/superplayer/s.mp4", "${qq}Tencent/MobileQQ/shortvideo/q.avi")
        val (cache, junk, video) = scan(isWx = false)
        // cache/superplayer/s.mp4 is expected in both the cache and the video set, while top.tmp
        // and other/o.tmp under cache are left out of the cache set.
        assertEquals(setOf("${qq}cache/superplayer/p.tmp", "${qq}cache/superplayer/x/y.tmp", "${qq}cache/superplayer/s.mp4"), cache)
        assertEquals(setOf("${qq}qzone/q.log", "${qq}qcircle/c.log"), junk)
        assertEquals(setOf("${qq}cache/superplayer/s.mp4", "${qq}Tencent/MobileQQ/shortvideo/q.mp4"), video)

        File(Phone.sdcard, "Android/data").deleteRecursively()
        File(Phone.sdcard, "Download/WeiXin").deleteRecursively()
        assertEquals(List(3) { emptySet<String>() }, scan(isWx = false))
        assertEquals(List(3) { emptySet<String>() }, scan(isWx = true))
    }
}
