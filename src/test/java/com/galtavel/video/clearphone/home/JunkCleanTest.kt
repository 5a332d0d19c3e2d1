/*
 * Robolectric tests for LaJiClearActivity, which runs a 3 s scan animation before showing its
 * three result entries. Frames are paused so the test moves the clock one 16 ms vsync at a time
 * and can check the screen mid-scan and after it. The entries start UninstallActivity, in normal
 * or cache mode, or the APK file list. Without usage access they go through the settings page
 * first, and the screen opens only if access has been granted by the time it returns.
 */
package com.galtavel.video.clearphone.home

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.bean.FileType
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity
import com.galtavel.video.clearphone.ui.home.LaJiClearActivity
import com.galtavel.video.clearphone.ui.home.UninstallActivity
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {

    /**
     * Used to build the intent that starts the screen.
     */
    private val app = RuntimeEnvironment.getApplication()

    // Frames only when the clock moves (unpaused, Robolectric runs every frame of an animation at once).
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Runs [ms] of frames, one vsync at a time. */
    private fun frames(ms: Long) = repeat((ms / 16).toInt()) { shadowMainLooper().idleFor(Duration.ofMillis(16)) }

    /** LaJiClearActivity as LaJiClearActivity.launch starts it, after its 3 s scan. */
    private fun scanned(): LaJiClearActivity {
        val activity = Robolectric.buildActivity(LaJiClearActivity::class.java,
            Intent(app, LaJiClearActivity::class.java)).setup().get()
        // 3200 ms is past the 3 s scan, so the result group is showing when this returns.
        frames(3200)
        return activity
    }

    /**
     * isShown is true only if the view and every ancestor are visible and attached to a window.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown

    // The ring turns for 3 s, then the result group shows its three entries, each opening its screen.
    @Test
    fun scanThenResultEntriesOpenTheirScreens() {
        Phone.setUp()
        val activity = Robolectric.buildActivity(LaJiClearActivity::class.java,
            Intent(app, LaJiClearActivity::class.java)).setup().get()
        // 156 frames, 2496 ms, are still inside the scan, so the ring shows and the entries do
        // not.
        frames(2500)
        assertTrue(activity.shown(R.id.circleProgress))
        assertFalse(activity.shown(R.id.uninstall_app))

        // 43 more frames bring the total to 3184 ms, past the 3 s scan.
        frames(700)
        assertFalse(activity.shown(R.id.circleProgress))
        assertTrue(activity.shown(R.id.successText))
        for (id in listOf(R.id.uninstall_app, R.id.cache, R.id.apk)) assertTrue(activity.shown(id))
        assertEquals("应用卸载", activity.findViewById<TextView>(R.id.uninstall_app_tv1).text.toString())

        activity.findViewById<View>(R.id.uninstall_app).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(UninstallActivity::class.java.name, it.component!!.className)
            // The default of true means only an explicit false extra passes: uninstall opens in
            // normal mode.
            assertFalse(it.getBooleanExtra(UninstallActivity.cacheTag, true))
        }
        activity.findViewById<View>(R.id.cache).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(UninstallActivity::class.java.name, it.component!!.className)
            // The default of false means only an explicit true extra passes: cache opens in cache
            // mode.
            assertTrue(it.getBooleanExtra(UninstallActivity.cacheTag, false))
        }
        activity.findViewById<View>(R.id.apk).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(ResolverFileActivity::class.java.name, it.component!!.className)
            assertEquals(FileType.APK, it.getSerializableExtra("typeTag"))
        }
    }

    // Usage access: without it the entry opens the settings page; coming back still refused gives the
    // toast and no list; coming back granted opens the list in the mode of the entry tapped (cache).
    @Test
    fun usageAccessSettingsRoundTrip() {
        Phone.setUp(usageAccess = false)
        val activity = scanned()

        activity.findViewById<View>(R.id.uninstall_app).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        // Returns from settings still without access, which must give the toast and start nothing.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        shadowMainLooper().idle()
        assertEquals("需要权限,才能打开应用管理", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.cache).performClick()
        val again = shadowOf(activity).nextStartedActivity
        Phone.setUsageAccess(true)
        // Access is granted before the return, so the list opens in cache mode for the entry
        // tapped last.
        shadowOf(activity).receiveResult(again, Activity.RESULT_CANCELED, null)
        shadowMainLooper().idle()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(UninstallActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra(UninstallActivity.cacheTag, false))
        }
    }
}
