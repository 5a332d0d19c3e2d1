/*
 * Holds HomeEntries, the helpers the home tests share, and WifiTest, which checks Home's three
 * WiFi entries. openMain builds MainActivity and idles 100 ms, and homeView finds a view inside
 * the single HomeFragment. openFromHome taps an entry, checks the class its intent names and
 * builds that activity from the same intent. Time moves only through idle, which advances the main
 * looper's clock, so the screens' timers run as the tests step them.
 */
package com.galtavel.video.clearphone.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.home.HomeEntries.drawableRes
import com.galtavel.video.clearphone.home.HomeEntries.homeView
import com.galtavel.video.clearphone.home.HomeEntries.idle
import com.galtavel.video.clearphone.home.HomeEntries.openFromHome
import com.galtavel.video.clearphone.home.HomeEntries.openMain
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.home.HomeFragment
import com.galtavel.video.clearphone.ui.home.NetSpeedActivity
import com.galtavel.video.clearphone.ui.home.SecurityDetectionActivity
import com.galtavel.video.clearphone.ui.home.WifiInfoActivity
import com.galtavel.video.clearphone.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.Inet4Address
import java.net.NetworkInterface
import java.time.Duration

/** Home as the app shows it, and the screens its entries open (shared by WifiTest, BatteryTest, ShortcutsTest). */
internal object HomeEntries {
    /** MainActivity as the app opens it after the splash, on a phone prepared by [Phone]. */
    fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        return main
    }

    /**
     * single() throws unless exactly one HomeFragment is attached, so this only works while Home
     * is among the attached pages.
     */
    fun homeView(main: MainActivity, id: Int): View =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView().findViewById(id)

    /**
     * idleFor advances the main looper's clock by ms and runs every task due within that span;
     * idle(0) runs only what is due now.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the Home entry [id] and starts the screen it asked for, as the system would. */
    fun <T : Activity> openFromHome(main: MainActivity, id: Int, cls: Class<T>): ActivityController<T> {
        homeView(main, id).performClick()
        // nextStartedActivity pops the intent. If the tap started nothing, the null fails here
        // with an exception rather than an assertion.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        // The new activity gets its own 100 ms of idle so its first posted work has run.
        return Robolectric.buildActivity(cls, intent).setup().also { idle(100) }
    }

    /**
     * createdFromResId is the resource the drawable was loaded from, so images are compared as R
     * ids rather than as pixels.
     */
    fun drawableRes(iv: ImageView): Int = shadowOf(iv.drawable).createdFromResId
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WifiTest {

    @Test
    fun securityCheckMarksSixRowsOneByOneThenShowsSuccess() {
        Phone.setUp()
        val controller = openFromHome(openMain(), R.id.detection, SecurityDetectionActivity::class.java)
        val act = controller.get()
        val rv = act.findViewById<RecyclerView>(R.id.rv)
        // done lists, for rows 0 to 5, whether the row's status icon shows the select image. The
        // !! fails if a row is not laid out.
        fun done() = (0 until 6).map { drawableRes(rv.layoutManager!!.findViewByPosition(it)!!.findViewById(R.id.statusIv)) == R.mipmap.select }
        for (i in 0 until 6) {
            if (i > 0) idle(1000)
            // At second i, rows 0 through i are marked: after 0 s only row 0, and after 5 s all
            // six.
            assertEquals("after ${i}s", (0 until 6).map { it <= i }, done())
            assertEquals(View.VISIBLE, act.findViewById<View>(R.id.line).visibility)
            assertEquals(View.GONE, act.findViewById<View>(R.id.successTv).visibility)
        }
        idle(2500) // the timer ends at 7.5 s
        assertEquals(View.GONE, act.findViewById<View>(R.id.line).visibility)
        assertEquals(View.GONE, act.findViewById<View>(R.id.securityDetectionTag).visibility)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.successImg).visibility)
        val success = act.findViewById<TextView>(R.id.successTv)
        assertEquals(View.VISIBLE, success.visibility)
        assertEquals("检测完成，当前WiFi安全", success.text.toString())
        controller.destroy()
    }

    @Test
    fun netSpeedAnimatesFourSecondsThenShowsPercentAndIgnoresSecondTap() {
        Phone.setUp()
        val act = openFromHome(openMain(), R.id.net_speed, NetSpeedActivity::class.java).get()
        val img = act.findViewById<ImageView>(R.id.speedImg)
        val tag = act.findViewById<TextView>(R.id.speedTag)
        val speed = act.findViewById<View>(R.id.speed)
        assertEquals(R.mipmap.net_speed_1, drawableRes(img))

        speed.performClick()
        // idle(0) runs the work the tap posted without moving the clock, so the first frame is
        // read at time 0.
        idle(0)
        val frames = mutableListOf(drawableRes(img))
        assertEquals("正在加速", tag.text.toString())
        idle(500)
        frames += drawableRes(img)
        // The images at 0 ms and 500 ms differ, starting from the second image, so the animation
        // has stepped within half a second.
        assertEquals(listOf(R.mipmap.net_speed_2, R.mipmap.net_speed_3), frames)

        idle(500)
        Thread.sleep(650) // clickWithTrigger drops a tap within 600 ms (wall clock) of the last one
        speed.performClick() // 1 s in, while running: must not restart the 4 s timer
        // By now the clock is 1 s plus 3.1 s past the first tap, beyond the 4 s mark. Had the
        // second tap restarted the timer, the finish text would not be showing yet.
        idle(3100)
        val done = Regex("完成提速(\\d+)%").matchEntire(tag.text)
        // The percent must parse as a whole number from 1 to 40.
        assertTrue("text was ${tag.text}", done != null && done.groupValues[1].toInt() in 1..40)
        assertEquals(R.mipmap.net_speed_4, drawableRes(img))
    }

    @Test
    fun wifiInfoShowsConnectionDetails() {
        Phone.setUp()
        val act = openFromHome(openMain(), R.id.signal, WifiInfoActivity::class.java).get()
        val rows = mutableMapOf<String, String>()
        // walk records each ViewGroup that has exactly two children, both TextViews, as a
        // label-to-value row. It descends into every group, so nested rows are found too.
        fun walk(v: View) {
            if (v !is ViewGroup) return
            val tvs = (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<TextView>()
            if (v.childCount == 2 && tvs.size == 2) rows[tvs[0].text.toString()] = tvs[1].text.toString()
            (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(act.window.decorView)
        // Rows are keyed by the label resource's text, so a missing label yields null and fails
        // the assertion.
        fun row(label: Int) = rows[act.getString(label)]

        assertEquals("80%", row(R.string.wifi_level))
        assertEquals("WPA2", row(R.string.wifi_encrypt))
        assertEquals(Phone.MAC, row(R.string.wifi_mac))
        assertEquals("192.168.31.1", row(R.string.wifi_gateway))
        // The mask (of the WiFi interface) and the IP come from the interfaces of the machine running the test.
        val prefix = NetworkInterface.getByName("wlan0")?.interfaceAddresses
            ?.firstOrNull { it.address is Inet4Address }?.networkPrefixLength?.toInt()
        // Converts the prefix length to a dotted mask. With p = 24, 0xFFFFFFFF shl 8, masked to 32
        // bits, is 0xFFFFFF00, and its bytes from high to low give 255.255.255.0. With no wlan0
        // interface the expected mask is empty.
        val mask = prefix?.let { p -> val m = (0xFFFFFFFFL shl (32 - p)) and 0xFFFFFFFFL; (3 downTo 0).joinToString(".") { "${(m shr (8 * it)) and 0xFF}" } } ?: ""
        assertEquals(mask, row(R.string.wifi_mask))
        val ip = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: "127.0.0.1"
        assertEquals(ip, row(R.string.wifi_ip))
        assertEquals("192.168.31.1", row(R.string.wifi_dns1))
        assertEquals("223.5.5.5", row(R.string.wifi_dns2))
    }

    @Test
    fun wifiOffEachEntryToastsAndOpensNothing() {
        Phone.setUp()
        Phone.setWifi(false)
        val main = openMain()
        listOf(R.id.detection, R.id.net_speed, R.id.signal).forEachIndexed { i, id ->
            homeView(main, id).performClick()
            // The toast count grows by one per tap, so each of the three entries shows its own
            // toast.
            assertEquals(i + 1, ShadowToast.shownToastCount())
            assertEquals("请打开wifi", ShadowToast.getTextOfLatestToast())
            // null proves that the entry started no screen.
            assertNull(shadowOf(main).nextStartedActivity)
        }
    }
}
