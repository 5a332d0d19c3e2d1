// Stands in for starting the app from a phone's launcher: the app starts on a
// phone prepared by Phone, goes through the first-run privacy dialog to MainActivity, prints what
// the screen shows and saves a screenshot. Run it with
//   mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package com.galtavel.video.clearphone.stubs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtavel.video.clearphone.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.shadowMainLooper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Phone.setUp()

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        println("== launch ${launcher.component!!.className}")
        val splash = launch(launcher)

        waitUntil("the privacy dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        println("== first-run dialog")
        texts(dialog.window!!.decorView).forEach { println("  $it") }
        val agree = dialog.findViewById<TextView>(R.id.tvAgree)
        println("== click ${agree.text}")
        agree.performClick()

        waitUntil("MainActivity to be started") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = launch(shadowOf(splash).nextStartedActivity)
        println("== ${main.javaClass.name} (splash finishing: ${splash.isFinishing})")
        settle(main)
        texts(main.window.decorView).forEach { println("  $it") }

        val png = File("target/screenshot.png").absoluteFile
        screenshot(main.window.decorView, png)
        println("Screenshot: $png")
    }

    private fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper (and lets background work post to it) until [done], for up to 10 s. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowMainLooper().idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Lets the screen load: runs the looper until its visible texts stay the same for 1 s (10 s at most). */
    private fun settle(activity: Activity) {
        var last = emptyList<String>()
        var same = 0
        val end = System.currentTimeMillis() + 10_000
        while (same < 20 && System.currentTimeMillis() < end) {
            shadowMainLooper().idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = texts(activity.window.decorView)
            if (now == last) same++ else same = 0
            last = now
        }
    }

    /** The texts of the TextViews a person sees, in view tree order. */
    private fun texts(view: View): List<String> {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    private fun screenshot(root: View, file: File) {
        val metrics = root.resources.displayMetrics
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
