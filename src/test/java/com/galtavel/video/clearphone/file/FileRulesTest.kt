/*
 * Robolectric tests of the file rules: how DiskUtil.typeSize totals sizes per file type, how
 * FileDataSource pages rows newest first and names them and assigns icons, and how FileUtil.delete
 * removes a folder tree. Each test starts from the fixture built by Phone.setUp, adds its own
 * files and calls Phone.scanMedia before querying. Expected totals and pages therefore mix fixture
 * files with the ones the test adds.
 */
package com.galtavel.video.clearphone.file

import android.content.ContentValues
import android.provider.MediaStore
import androidx.paging.PositionalDataSource
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.file.FileDataSource
import com.galtavel.video.clearphone.util.DiskUtil
import com.galtavel.video.clearphone.util.FileUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileRulesTest {

    private val kb = 1024L
    private val mb = 1024 * kb

    @Before
    fun phone() = Phone.setUp()

    /**
     * Sums the on-disk lengths of fixture files whose sizes the test does not set itself.
     */
    private fun len(vararg paths: String) = paths.sumOf { File(Phone.sdcard, it).length() }

    /** One page of [type] as the paged list asks for it: the first through loadInitial, later ones through loadRange. */
    private fun page(type: FileType, offset: Int, limit: Int): List<FileBean> {
        // The callbacks only store the list, so this relies on the data source answering
        // synchronously; otherwise out stays null and the !! below throws.
        var out: List<FileBean>? = null
        val source = FileDataSource(type)
        // Offset 0 goes through loadInitial, as a paged list's first load does, with params of
        // start position, requested size, page size and no placeholders.
        if (offset == 0) {
            source.loadInitial(PositionalDataSource.LoadInitialParams(0, limit, limit, false),
                object : PositionalDataSource.LoadInitialCallback<FileBean>() {
                    override fun onResult(data: List<FileBean>, position: Int, totalCount: Int) { out = data }
                    override fun onResult(data: List<FileBean>, position: Int) { out = data }
                })
        } else {
            // Later offsets use loadRange with a start position and a size.
            source.loadRange(PositionalDataSource.LoadRangeParams(offset, limit),
                object : PositionalDataSource.LoadRangeCallback<FileBean>() {
                    override fun onResult(data: List<FileBean>) { out = data }
                })
        }
        return out!!
    }

    private fun names(beans: List<FileBean>) = beans.map { it.name }

    @Test
    fun typeSizeSumsTheMediaStoreRowsOfEachType() = runBlocking {
        // The two files straddle 10 MB; only the one a byte over it shows in BIG_FILE, so the
        // threshold is strictly above 10 MB.
        Phone.file("Download/exactly10mb.bin", 10 * mb)
        Phone.file("Download/over10mb.bin", 10 * mb + 1)
        // html and xls count as documents, while data.zip adds nothing, since ZIP totals 0 below.
        Phone.file("Documents/page.html", 3 * kb)
        Phone.file("Documents/sheet.xls", 5 * kb)
        Phone.file("Download/data.zip", 7 * kb)
        Phone.scanMedia()

        assertEquals(2 * mb, DiskUtil.typeSize(FileType.APK))
        // The 600 KB term comes from the fixture.
        assertEquals(len("Documents/notes.txt") + 600 * kb + 3 * kb + 5 * kb, DiskUtil.typeSize(FileType.DOC))
        // The same 2560 MB term also appears in VIDEO, so one fixture file counts under both
        // types.
        assertEquals(2560 * mb + 10 * mb + 1, DiskUtil.typeSize(FileType.BIG_FILE))
        assertEquals(len("DCIM/Camera/IMG_20240501_093012.jpg", "DCIM/Camera/IMG_20240502_181530.jpg",
            "Pictures/Screenshots/Screenshot_20240503_120000.png"), DiskUtil.typeSize(FileType.IMAGES))
        // Download/WeiXin/v.mp4 is media; the QQ video under Android/data is not scanned by a phone
        assertEquals(3 * mb + 2560 * mb + 1 * mb, DiskUtil.typeSize(FileType.VIDEO))
        assertEquals(4 * mb, DiskUtil.typeSize(FileType.AUDIO))
        // ZIP has a selection but no content URI: 0
        assertEquals(0L, DiskUtil.typeSize(FileType.ZIP))
        assertEquals(0L, DiskUtil.typeSize(FileType.CACHE))
    }

    @Test
    fun pagesAreNewestFirstWindowsWithNamesFromThePath() {
        Phone.file("Docs/1.doc", 1 * kb)
        Phone.file("Docs/2.ppt", 2 * kb)
        Phone.file("Docs/3.txt", 3 * kb)
        Phone.scanMedia()
        // a row without a display name is named from its path
        RuntimeEnvironment.getApplication().contentResolver.update(MediaStore.Files.getContentUri("external"),
            ContentValues().apply { put(MediaStore.Files.FileColumns.DISPLAY_NAME, "") },
            "_data = ?", arrayOf(File(Phone.sdcard, "Docs/2.ppt").path))

        val first = page(FileType.DOC, 0, 2)
        // 2.ppt keeps its name although its DISPLAY_NAME was blanked, because the name then comes
        // from the last path segment.
        assertEquals(listOf("3.txt", "2.ppt"), names(first))
        assertEquals(listOf(File(Phone.sdcard, "Docs/3.txt").path, File(Phone.sdcard, "Docs/2.ppt").path), first.map { it.path })
        // Sizes come from the rows and equal the bytes written.
        assertEquals(listOf(3 * kb, 2 * kb), first.map { it.size })
        // The three new files lead, and the fixture's notes.txt and manual.pdf follow, five rows
        // in all.
        assertEquals(listOf("1.doc", "notes.txt"), names(page(FileType.DOC, 2, 2)))
        // Offset 4 with limit 2 returns only the one remaining row.
        assertEquals(listOf("manual.pdf"), names(page(FileType.DOC, 4, 2)))
        // Offset 5 equals the row count and gives an empty page rather than an error.
        assertEquals(emptyList<String>(), names(page(FileType.DOC, 5, 2)))
    }

    @Test
    fun placeholderIconsFollowTheExtensionAndAudioHasItsOwn() {
        Phone.file("Docs/1.doc", 1 * kb)
        Phone.file("Docs/2.ppt", 1 * kb)
        Phone.file("Download/dump.xml", 11 * mb)
        Phone.file("Download/clip.avi", 12 * mb)
        Phone.scanMedia()
        val docs = page(FileType.DOC, 0, 10).associate { it.name to it.icon }
        // ppt, doc and txt each get their own icon, while pdf gets the generic file icon.
        assertEquals(mapOf("2.ppt" to R.mipmap.type_ppt, "1.doc" to R.mipmap.type_doc,
            "notes.txt" to R.mipmap.type_txt, "manual.pdf" to R.mipmap.type_file), docs)
        val big = page(FileType.BIG_FILE, 0, 10).associate { it.name to it.icon }
        // In the big-file page both videos have icon 0, while the 11 MB xml file gets the xml
        // icon.
        assertEquals(mapOf("clip.avi" to 0, "dump.xml" to R.mipmap.type_xml, "holiday.mp4" to 0), big)
        assertEquals(listOf(0), page(FileType.APK, 0, 10).map { it.icon })
        // The audio page holds just the fixture's song.mp3, with the audio icon.
        assertEquals(listOf("song.mp3" to R.mipmap.type_audio), page(FileType.AUDIO, 0, 10).map { it.name to it.icon })
    }

    @Test
    fun deleteRemovesAWholeFolderTree() {
        // A nested file, a sibling file and an empty folder make the deletion cover files and
        // directories at every depth.
        Phone.file("Tree/a/b/c.txt", 10)
        Phone.file("Tree/d.bin", 20)
        File(Phone.sdcard, "Tree/empty").mkdirs()
        assertTrue(FileUtil.delete(File(Phone.sdcard, "Tree").path))
        assertFalse(File(Phone.sdcard, "Tree").exists())
        // Files outside the deleted folder stay in place.
        assertTrue(File(Phone.sdcard, "Documents/notes.txt").exists())
    }
}
