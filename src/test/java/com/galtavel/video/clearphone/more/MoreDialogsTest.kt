package com.galtavel.video.clearphone.more

import android.app.ActivityManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.file.waitFor
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.main.MainActivity
import com.galtavel.video.clearphone.ui.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MoreDialogsTest.KillRecordingActivityManager::class])
class MoreDialogsTest {

    /** Records every package ActivityManager.killBackgroundProcesses is called with (Robolectric keeps the last only). */
    @Implements(ActivityManager::class)
    class KillRecordingActivityManager : ShadowActivityManager() {
        /**
         * Robolectric creates the shadow instances, so the record lives in the companion where the
         * test can reach it. It outlives a single test, which is why setUp clears it.
         */
        companion object {
            val killed = mutableListOf<String>()
        }

        @Implementation
        override fun killBackgroundProcesses(packageName: String) {
            // Appends rather than replaces, so every package passed in stays on record, in call
            // order, duplicates included.
            killed += packageName
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    // Frames only when the clock moves (unpaused, Robolectric runs every frame of an animation at once).
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        // Robolectric reports every window GONE unless told otherwise; an ImageView then hides its
        // drawable and a GifDrawable never runs.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        KillRecordingActivityManager.killed.clear()
        Phone.setUp()
    }

    @After
    fun tearDown() {
        // A system property is JVM-wide. Without clearing it, later test classes would also see
        // windows as visible.
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }

    /** Runs [ms] of frames, one vsync at a time. */
    private fun frames(ms: Long) = repeat((ms / 16).toInt()) { shadowMainLooper().idleFor(Duration.ofMillis(16)) }

    /** MainActivity with its More tab chosen in the bottom navigation. */
    private fun more(): MoreFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.more
        frames(200)
        return main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
    }

    /**
     * The nullable cast turns a tag with no fragment into null instead of a cast failure, so
     * assertNull can check that a dialog is gone.
     */
    private fun MoreFragment.dialog(tag: String) = childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** KillProcessUtil.killAll: every other installed app's background processes, never this app's. */
    private fun assertOthersKilled() {
        val killed = KillRecordingActivityManager.killed
        // This uses containsAll, not equality: extra kills, duplicates and order do not fail it,
        // but a skipped app does.
        assertTrue(killed.containsAll(Phone.apps.map { it.packageName }))
        assertFalse(killed.contains(app.packageName))
    }

    // 一键加速 shows OneKeyClearDialog, which kills background processes, slides for 3 s, then closes.
    @Test
    fun oneKeySpeedUpKillsThenClosesAfterItsAnimation() {
        // The frames(n) calls below run whole 16 ms steps. 100 gives 6 steps (96 ms), 2500 gives
        // 156 (2496 ms) and 800 gives 50 (800 ms). So the dialog is checked at about 2.6 s, still
        // open, and again at about 3.4 s, past its 3 s.
        val more = more()
        more.requireView().findViewById<View>(R.id.speed_bg).performClick()
        frames(100)
        val dialog = more.dialog("oneKeyClearDialog")!!
        assertTrue(dialog.dialog!!.isShowing)
        assertOthersKilled()

        frames(2500)
        assertTrue(dialog.dialog!!.isShowing)
        frames(800)
        assertNull(more.dialog("oneKeyClearDialog"))
    }

    // CPU降温 shows CoolingDialog, which kills background processes and plays the cooling GIF
    // (5 frames) through Glide once, stopping on its last frame; the dialog closes only after that.
    @Test
    fun coolingPlaysGifOnceThenCloses() {
        // Each GIF frame invalidates the view, and a paused Choreographer would hold Glide's next
        // frame behind the traversal barrier until the clock moves.
        ShadowChoreographer.setPaused(false)
        val more = more()
        more.requireView().findViewById<View>(R.id.cooling_bg).performClick()
        frames(100)
        val dialog = more.dialog("coolingDialog")!!
        assertTrue(dialog.dialog!!.isShowing)
        assertOthersKilled()

        val iv = dialog.requireView().findViewById<ImageView>(R.id.cooling)
        // Glide decodes on its own threads and posts the result; the clock stays put meanwhile.
        for (i in 0 until 1000) {
            if (iv.drawable is GifDrawable) break
            shadowMainLooper().idle()
            Thread.sleep(10)
        }
        val gif = iv.drawable as GifDrawable
        // 5 frames means frameIndex runs 0..4, so 4 below is the last frame.
        assertEquals(5, gif.frameCount)

        // The clock moves 10 ms at a time, each step once Glide's next frame is in; the dialog
        // stays while the GIF runs.
        for (i in 0 until 200) {
            // The test clock advances at most 200 × 10 ms = 2 s. The loop stops as soon as the GIF
            // stops by itself.
            if (!gif.isRunning) break
            assertTrue(dialog.dialog!!.isShowing)
            awaitGifFrameDecoded(gif)
            shadowMainLooper().idleFor(Duration.ofMillis(10))
        }
        assertFalse(gif.isRunning)
        assertEquals(4, gif.frameIndex)
        waitFor("the dialog to close") { more.dialog("coolingDialog") == null }
    }

    /**
     * Glide loads each next GIF frame on its own threads, then posts it for the frame's due time. This
     * waits (wall-clock, bounded) until a pending frame has arrived, so the test clock never passes it.
     */
    private fun awaitGifFrameDecoded(gif: GifDrawable) {
        // This reads Glide's private fields by name. If a name changes, getDeclaredField throws
        // NoSuchFieldException and the test fails.
        fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val loader = gif.field("state")!!.field("frameLoader")!!
        for (i in 0 until 2000) {
            // Returns when nothing is pending, or when the pending frame already holds its bitmap.
            // After 2000 × 5 ms (about 10 s) it returns anyway.
            if (loader.field("isLoadPending") != true || loader.field("next")?.field("resource") != null) return
            shadowMainLooper().idle()
            Thread.sleep(5)
        }
    }
}
