/*
 * Checks that Home's battery-usage and system entries, and More's battery entry, each start a
 * system settings screen. After each tap the test reads the next started intent from the
 * activity's shadow and compares its action. nextStartedActivity removes the intent it returns, so
 * each assertion sees only the intent from the tap just before it.
 */
package com.galtavel.video.clearphone.home

import android.content.Intent
import android.provider.Settings
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.home.HomeEntries.homeView
import com.galtavel.video.clearphone.home.HomeEntries.idle
import com.galtavel.video.clearphone.home.HomeEntries.openMain
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {

    @Test
    fun batteryUsageAndAccessibilityOpenSystemSettings() {
        Phone.setUp()
        val main = openMain()
        homeView(main, R.id.batteryDianliang).performClick()
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(main).nextStartedActivity.action)
        homeView(main, R.id.sys).performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // Selecting the More item and idling for a second lets the tab switch settle before
        // MoreFragment is looked up. single() fails if no MoreFragment is attached, or if several
        // are.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.more
        idle(1000)
        main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.battery_bg).performClick()
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(main).nextStartedActivity.action)
    }
}
