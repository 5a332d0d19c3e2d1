/*
 * Checks that MainActivity's bottom navigation and its ViewPager2 stay in step both ways. Tapping
 * an item moves the pager and resumes that page's fragment, and moving the pager checks the
 * matching item. Each step idles the main looper 500 ms before asserting, so page changes and
 * fragment lifecycle moves have settled.
 */
package com.galtavel.video.clearphone.main

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.base.BaseBindingFragment
import com.galtavel.video.clearphone.ui.home.HomeFragment
import com.galtavel.video.clearphone.ui.main.MainActivity
import com.galtavel.video.clearphone.ui.more.MoreFragment
import com.galtavel.video.clearphone.ui.user.UserFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.time.Duration

/** The main tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTest {

    /** PermissionX keeps "a request is running" in a static that outlives a test which stopped mid-request. */
    @Before
    fun noPermissionRequestRunning() {
        Class.forName("com.permissionx.guolindev.request.PermissionBuilder").getDeclaredField("inRequestFlow")
            .apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun `bottom navigation switches Home, More, User and the checked item follows the page`() {
        Phone.setUp()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        val pager = main.findViewById<ViewPager2>(R.id.viewpager)
        // The page shown is the resumed BaseBindingFragment; single() fails if none is resumed or
        // if several are.
        fun page() = main.supportFragmentManager.fragments.single { it is BaseBindingFragment<*> && it.isResumed }.javaClass
        // Returns every checked item id, so a list of one proves that no other item stays checked.
        fun checked() = (0 until nav.menu.size()).filter { nav.menu.getItem(it).isChecked }.map { nav.menu.getItem(it).itemId }
        fun settle() = shadowMainLooper().idleFor(Duration.ofMillis(500))

        settle()
        assertEquals(HomeFragment::class.java, page())
        assertEquals(listOf(R.id.home), checked())

        // Each triple is a menu item, its pager position and its fragment class. Ending on home
        // also checks the return to the first tab.
        listOf(
            Triple(R.id.more, 1, MoreFragment::class.java),
            Triple(R.id.user, 2, UserFragment::class.java),
            Triple(R.id.home, 0, HomeFragment::class.java)
        ).forEach { (item, position, fragment) ->
            nav.findViewById<View>(item).performClick()
            settle()
            assertEquals(position, pager.currentItem)
            assertEquals(fragment, page())
            assertEquals(listOf(item), checked())
        }

        // The page moved by other means: the menu follows it.
        pager.currentItem = 2
        settle()
        assertEquals(listOf(R.id.user), checked())
        assertEquals(UserFragment::class.java, page())
    }
}
