/*
 * Drives UninstallActivity over the stub phone's apps, in either uninstall or cache mode, both
 * opened through open. The tests read the RecyclerView's child rows by their name labels, tap
 * select marks and the button, and send package-removal broadcasts. Uninstalls show up as
 * ACTION_DELETE intents popped one at a time from the application's shadow, so a null from
 * nextStartedActivity proves that no further uninstall started. A removal is played by first
 * deleting the package from the shadow package manager and then sending its broadcast.
 */
package com.galtavel.video.clearphone.home

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.file.waitFor
import com.galtavel.video.clearphone.stubs.Phone
import com.galtavel.video.clearphone.ui.home.UninstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper.shadowMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide scales the icon by drawing it
class UninstallTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Looks up a stub app's package by its label. first() throws if no app has that label, so a
     * mistyped label fails at once.
     */
    private fun pkg(label: String) = Phone.apps.first { it.label == label }.packageName

    /** UninstallActivity as UninstallActivity.launch(ctx, cache) starts it, once its rows are shown. */
    private fun open(cache: Boolean): UninstallActivity {
        val intent = Intent(app, UninstallActivity::class.java).putExtra(UninstallActivity.cacheTag, cache)
        val activity = Robolectric.buildActivity(UninstallActivity::class.java, intent).setup().get()
        // Returns only once every stub app has a row with its label, so no test reads the rows
        // before they are bound.
        waitFor("the app rows") { Phone.apps.all { row(activity, it.label) != null } }
        return activity
    }

    private fun rows(activity: UninstallActivity): List<View> {
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // Only attached children are returned, in screen order. A row scrolled out of the
        // RecyclerView would be missing, and a removed app's row drops out of this list.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun label(row: View) = row.findViewById<TextView>(R.id.name).text.toString()
    /**
     * Null when no row shows that label, which is how the tests assert that a row was dropped.
     */
    private fun row(activity: UninstallActivity, label: String) = rows(activity).firstOrNull { label(it) == label }
    private fun button(activity: UninstallActivity) = activity.findViewById<TextView>(R.id.uninstall)

    private fun tapSelect(activity: UninstallActivity, label: String) {
        row(activity, label)!!.findViewById<View>(R.id.select).performClick()
        // Idling the main looper makes any work posted by the tap run before the caller asserts,
        // for example the button text.
        shadowMainLooper().idle()
    }

    private fun removed(pkg: String, replacing: Boolean = false) {
        // A package-removed broadcast with a package: URI. replacing sets EXTRA_REPLACING, which
        // marks the removal as part of an update.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg"))
            .putExtra(Intent.EXTRA_REPLACING, replacing))
        shadowMainLooper().idle()
    }

    private fun assertDeleteStarted(pkg: String) {
        // Pops the next intent the application started, so a second call gets the one after it.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, started.action)
        assertEquals(Uri.parse("package:$pkg"), started.data)
    }

    // The user apps with icon, name and sizes; two selected, the button counts them; the first is
    // uninstalled, its removal broadcast drops its row and starts the next one.
    @Test
    fun selectSeveralThenUninstallOneAfterAnother() {
        Phone.setUp()
        val activity = open(cache = false)
        val game = row(activity, "消消乐")!!
        assertEquals("134.00MB", game.findViewById<TextView>(R.id.size).text.toString()) // 96 + 30 + 8 MB
        // The icon is checked by its centre pixel because the row holds a scaled bitmap rather
        // than the resource. The wait is needed because the icon appears after the row does.
        waitFor("the decoded icon") { (row(activity, "消消乐")!!.findViewById<ImageView>(R.id.icon).drawable as? BitmapDrawable)
            ?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.rgb(76, 175, 80) }
        assertEquals("卸载", button(activity).text.toString())

        tapSelect(activity, "音乐播放器")
        tapSelect(activity, "消消乐")
        tapSelect(activity, "便签")
        // The third app is tapped twice, so it ends unselected and the count stays at two.
        tapSelect(activity, "便签")
        assertEquals("卸载应用（2）个", button(activity).text.toString())

        button(activity).performClick()
        // The uninstall order follows the rows on screen, not the tap order, so the two selected
        // labels are read in row order.
        val order = rows(activity).map { label(it) }.filter { it == "音乐播放器" || it == "消消乐" }
        assertDeleteStarted(pkg(order[0]))
        // Only the first uninstall starts; the second waits for the first app's removal broadcast.
        assertNull(shadowOf(app).nextStartedActivity)

        // The package leaves the shadow package manager before its broadcast is sent.
        shadowOf(app.packageManager).deletePackage(pkg(order[0]))
        removed(pkg(order[0]))
        assertNull(row(activity, order[0]))
        assertNotNull(row(activity, order[1]))
        assertDeleteStarted(pkg(order[1]))
    }

    // The removal broadcast of an update (EXTRA_REPLACING) changes nothing; after the last selected app
    // is removed no further uninstall starts.
    @Test
    fun replacingBroadcastIgnoredAndChainEndsAfterLast() {
        Phone.setUp()
        val activity = open(cache = false)
        tapSelect(activity, "便签")
        button(activity).performClick()
        assertDeleteStarted(pkg("便签"))

        // A removal with EXTRA_REPLACING must keep the row, keep the count at one and start no new
        // delete.
        removed(pkg("便签"), replacing = true)
        assertNotNull(row(activity, "便签"))
        assertEquals("卸载应用（1）个", button(activity).text.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        // With the only selected app gone, nothing more is started.
        removed(pkg("便签"))
        assertNull(row(activity, "便签"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // After a removal the rows below it move up; their select marks still toggle their own app.
    @Test
    fun selectAfterRemovalTogglesTheTappedRow() {
        Phone.setUp()
        val activity = open(cache = false)
        // Only rows of stub apps are kept, so order indexes the app rows in screen order. After
        // order[0] is removed, the row for order[2] moves up to the second position.
        val order = rows(activity).map { label(it) }.filter { l -> Phone.apps.any { it.label == l } }
        tapSelect(activity, order[0])
        button(activity).performClick()
        assertDeleteStarted(pkg(order[0]))
        shadowOf(app.packageManager).deletePackage(pkg(order[0]))
        removed(pkg(order[0]))

        // The tap lands on the row that moved up. The delete intent must name order[2], proving
        // that its select mark toggles that row's own app.
        tapSelect(activity, order[2])
        assertEquals("卸载应用（1）个", button(activity).text.toString())
        Thread.sleep(650) // the button takes one tap per 600 ms of wall-clock time
        button(activity).performClick()
        assertDeleteStarted(pkg(order[2]))
    }

    // Cache mode lists the same apps without select marks or button; a row opens that app's details page.
    @Test
    fun cacheModeRowOpensAppDetails() {
        Phone.setUp()
        val activity = open(cache = true)
        assertEquals("应用缓存", activity.findViewById<TextView>(R.id.title).text.toString())
        // isShown is false when the view or any ancestor is hidden, so this holds however the
        // layout hides them.
        assertFalse(button(activity).isShown)
        rows(activity).forEach { assertFalse(it.findViewById<View>(R.id.select).isShown) }

        row(activity, "音乐播放器")!!.performClick()
        // In cache mode the intent is read from the activity's shadow; uninstalls above are read
        // from the application's shadow.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(Uri.parse("package:com.example.music"), started.data)
    }

    // Any package removal drops that package's row, in cache mode too where no uninstall runs; an
    // unlisted package changes nothing; a row moved up by the removal opens its own details page.
    @Test
    fun removalDropsItsOwnRowAndMovedRowsOpenTheirOwnApp() {
        Phone.setUp()
        val activity = open(cache = true)
        val order = rows(activity).map { label(it) }
        // A removal for a package with no row must leave the list and its order unchanged.
        removed("com.example.unlisted")
        assertEquals(order, rows(activity).map { label(it) })

        // The first stub-app row in screen order is removed; rows that belong to no stub app are
        // skipped.
        val gone = order.first { l -> Phone.apps.any { it.label == l } }
        shadowOf(app.packageManager).deletePackage(pkg(gone))
        removed(pkg(gone))
        // order - gone drops just that one label, so every other row must keep its relative order.
        assertEquals(order - gone, rows(activity).map { label(it) })
        // The last app row has moved up, and a click on it must open the details page of its own
        // package.
        val last = order.last { l -> Phone.apps.any { it.label == l } }
        row(activity, last)!!.performClick()
        assertEquals(Uri.parse("package:${pkg(last)}"), shadowOf(activity).nextStartedActivity.data)
    }

    // An app whose label is styled text is listed with that text.
    @Test
    fun styledLabelIsListedAsItsText() {
        Phone.setUp()
        val styled = SpannableString("记事本").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 2, 0) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.styled"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.styled"; nonLocalizedLabel = styled }
        })
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT,
            "com.example.styled", Process.myUserHandle(), StorageStats())
        val activity = open(cache = false)
        // open has already waited for the stub apps' rows; this waits for the added app, matched
        // by its plain characters.
        waitFor("the styled label's row") { row(activity, "记事本") != null }
    }
}
