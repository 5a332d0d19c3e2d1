/*
 * Checks the launch flow that starts from the launcher intent. On a first run the splash shows a
 * consent dialog: agreeing stores the first-run flag as false and starts MainActivity, while
 * cancelling finishes the splash and starts nothing. A later run, with the flag already false,
 * goes straight to MainActivity. launch builds whatever activity class an intent names, so the
 * tests follow each started intent the way the system would.
 */
package com.galtavel.video.clearphone.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.application.App
import com.galtavel.video.clearphone.extension.PreferencesDataStore
import com.galtavel.video.clearphone.extension.dataStore
import com.galtavel.video.clearphone.file.waitFor
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.common.PrivacyPolicyActivity
import com.galtavel.video.clearphone.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.time.Duration

/** Start and first-run consent, GlobalUtil.isPrivacyPolicy and PreferencesDataStore. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so each use asks RuntimeEnvironment for the current application instead of holding
     * one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        Phone.setUp()
        // The DataStore lives on in the JVM between tests: every test starts as a fresh install.
        runBlocking { App.context.dataStore.edit { it.clear() } }
        // So does PermissionX's "a request is running" flag when a test stopped mid-request.
        Class.forName("com.permissionx.guolindev.request.PermissionBuilder").getDeclaredField("inRequestFlow")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun `first run - dialog with app name and policy link, agree stores the flag and opens MainActivity`() {
        val splash = startFromLauncher()
        val dialog = privacyDialog()
        val tv1 = dialog.findViewById<TextView>(R.id.tv1)
        // The cast fails unless the text is Spanned, which the policy link needs.
        val text = tv1.text as Spanned
        assertTrue(text.toString(), text.startsWith("感谢您选择" + app.getString(R.string.app_name) + "!"))
        // single() requires exactly one clickable span across the whole text.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // Calling onClick directly runs the link's action without a touch event; the dialog must
        // still be showing afterwards.
        link.onClick(tv1)
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tvAgree).performClick()
        // peek leaves the intent in place so the next line can pop it and check it.
        waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        // getBool with a default of true returns false only if false was stored, so this proves
        // that agreeing wrote the flag.
        assertFalse(runBlocking { PreferencesDataStore.getBool(PreferencesDataStore.first, true) })
        launch(next) // MainActivity comes up from that intent
    }

    @Test
    fun `isPrivacyPolicy - cancel finishes the splash, never reaches MainActivity, nothing stored`() {
        val splash = startFromLauncher()
        val dialog = privacyDialog()
        dialog.findViewById<TextView>(R.id.tvCancel).performClick()
        waitFor("the splash to finish") { splash.isFinishing }
        // One more second of looper time lets any delayed start run before the test asserts that
        // nothing started.
        shadowMainLooper().idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Reading back the default of true shows that cancelling stored nothing.
        assertTrue(runBlocking { PreferencesDataStore.getBool(PreferencesDataStore.first, true) })
    }

    @Test
    fun `isPrivacyPolicy - a later start runs on to MainActivity with no dialog`() {
        // Storing false before launch makes this start a later run rather than a first one.
        runBlocking { PreferencesDataStore.putBool(PreferencesDataStore.first, false) }
        val splash = startFromLauncher()
        waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        // getLatestDialog is null only if no dialog was created during this test.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `PreferencesDataStore - the default while unset, the stored value after put`() = runBlocking {
        // No other test writes this key, and the @Before clear leaves it unset at the start.
        val key = "t1_unset"
        assertTrue(PreferencesDataStore.getBool(key, true))
        assertFalse(PreferencesDataStore.getBool(key, false))
        PreferencesDataStore.putBool(key, false)
        assertFalse(PreferencesDataStore.getBool(key, true))
        PreferencesDataStore.putBool(key, true)
        assertTrue(PreferencesDataStore.getBool(key, false))
    }

    /**
     * The launcher intent names the entry activity, which launch then builds.
     */
    private fun startFromLauncher(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun privacyDialog(): Dialog {
        waitFor("the privacy dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun launch(intent: Intent): Activity {
        // The class comes from the intent's component, so the !! fails on an intent without one.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

}
