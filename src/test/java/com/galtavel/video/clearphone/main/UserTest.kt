/*
 * Checks two entries on the User tab. The privacy entry starts PrivacyPolicyActivity, whose
 * WebView is given the bundled index.html. The update entry shows a loading dialog for 3 s and
 * then a toast. mainOnUserTab builds MainActivity, idles 500 ms, taps the User item and idles
 * again, so the tab's views exist before findViewById looks for them.
 */
package com.galtavel.video.clearphone.main

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.common.PrivacyPolicyActivity
import com.galtavel.video.clearphone.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The User page. */
@RunWith(RobolectricTestRunner::class)
class UserTest {

    /** PermissionX keeps "a request is running" in a static that outlives a test which stopped mid-request. */
    @Before
    fun noPermissionRequestRunning() {
        Class.forName("com.permissionx.guolindev.request.PermissionBuilder").getDeclaredField("inRequestFlow")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun `privacy policy opens the page that loads assets index html`() {
        val main = mainOnUserTab()
        main.findViewById<View>(R.id.privacy).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        assertEquals("隐私条款", page.findViewById<TextView>(R.id.title).text.toString())
        val web = page.findViewById<WebView>(R.id.webview)
        // lastLoadedUrl records the URL handed to the WebView; the page itself is not rendered.
        assertEquals("file:///android_asset/index.html", shadowOf(web).lastLoadedUrl)
        // The asset file is read directly to check that it holds the policy text.
        val html = page.assets.open("index.html").bufferedReader().use { it.readText() }
        assertTrue(html.contains("隐私政策"))
    }

    @Test
    fun `check for update shows loading, then 当前是最新版本 after 3 s`() {
        val main = mainOnUserTab()
        main.findViewById<View>(R.id.update).performClick()
        // idle runs the click's posted work so the dialog exists before getLatestDialog is called.
        shadowMainLooper().idle()
        val loading = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(loading.isShowing)

        // At 2.9 s the dialog must still be up with no toast shown, so it cannot close early.
        shadowMainLooper().idleFor(Duration.ofMillis(2900))
        assertTrue(loading.isShowing)
        assertNull(ShadowToast.getTextOfLatestToast())

        // The extra 100 ms brings the clock to 3.0 s, when the dialog has closed and the toast has
        // appeared.
        shadowMainLooper().idleFor(Duration.ofMillis(100))
        assertFalse(loading.isShowing)
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast())
    }

    private fun mainOnUserTab(): MainActivity {
        Phone.setUp()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The first idle lets the tabs come up; the second, after the tap, lets the User page come
        // in before its views are looked up.
        shadowMainLooper().idleFor(Duration.ofMillis(500))
        main.findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(R.id.user).performClick()
        shadowMainLooper().idleFor(Duration.ofMillis(500))
        return main
    }
}
