/*
 * Drives the More page's video entry end to end under Robolectric. Storage is denied, so the tap
 * has to request it first. The grant is then delivered back by hand, and the activity that follows
 * is built from the recorded intent and checked once its paged list has loaded. Each read of
 * nextStartedActivity takes the next queued start, so the permission request has to be consumed
 * before the cleaner's intent can be read.
 */
package com.galtavel.video.clearphone.more

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.file.waitFor
import com.galtavel.video.clearphone.bean.FileBean
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.base.CommonPagedAdapter
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.galtavel.video.clearphone.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MoreVideoCleanTest {

    @Test
    fun videoEntryOpensTheVideoCleanerOnceStorageIsGranted() {
        Phone.setUp()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom navigation item with id more is tapped as a view, and the wait polls until
        // the video entry is actually shown, not merely inflated.
        main.findViewById<View>(R.id.navigation).findViewById<View>(R.id.more).performClick()
        waitFor("the More page") { main.findViewById<View>(R.id.video_bg)?.isShown == true }
        // Denying the permission after the page is up makes the next tap go through the request
        // instead of opening the cleaner directly.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.findViewById<View>(R.id.video_bg).performClick()
        shadowMainLooper().idle()
        // the storage permission is asked for first; the user grants it
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivity.action)
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Robolectric records the request but never answers it, so the result is fed to the
        // activity by hand, with PERMISSION_GRANTED for every requested permission to match the
        // grant on the application shadow.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowMainLooper().idle()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ResolverFileActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(ResolverFileActivity::class.java, intent).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rv)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as CommonPagedAdapter<FileBean>
        waitFor("the videos") { adapter.currentList != null }
        assertEquals("视频清理", a.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(rv.layoutManager is GridLayoutManager)
        // The exact order is asserted, not just the set, so a change in how the list is sorted
        // breaks this check.
        assertEquals(listOf("holiday.mp4", "v.mp4", "VID_20240504_200000.mp4"), adapter.currentList!!.map { File(it.path).name })
    }
}
