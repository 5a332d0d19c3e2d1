/*
 * Checks the More page's notification clear entry with and without notification listener access,
 * and checks that the app's listener service removes what other apps post. setUp posts one
 * notification of the app's own, so each test can see it cancelled. Enabled listeners are set
 * through the secure setting the system keeps as colon-separated flattened component names.
 */
package com.galtavel.video.clearphone.util

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.stubs.Phone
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

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        Phone.setUp()
        // Channel c is created first so the notification built for it has a channel to post on,
        // and the assert pins the starting count at one.
        nm.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        nm.notify(1, Notification.Builder(app, "c").setSmallIcon(R.mipmap.ic_launcher).setContentTitle("清理完成").build())
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }

    /** MainActivity's More tab, its 通知栏清理 tapped. */
    private fun tapNotificationClear(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.more
        // Idling after the tab switch lets the More fragment's views exist before notification_bg
        // is looked up; the second idle runs what the tap posts.
        shadowMainLooper().idle()
        main.findViewById<View>(R.id.notification_bg).performClick()
        shadowMainLooper().idle()
        return main
    }

    private fun setListeners(value: String) =
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", value)

    // Without listener access (none, or only another app's listener): the listener settings page
    // opens, no dialog, and this app's notifications are cancelled.
    @Test
    fun withoutListenerAccessOpensSettings() {
        // Only another app's listener is listed, which must count as no access for this app.
        setListeners("com.other.app/com.other.app.Listener")
        val main = tapNotificationClear()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // In this case no dialog may have been shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }

    /** The app's notification listener as the installed package declares it, flattened as the system stores it. */
    private fun listener(): String {
        // single() fails unless exactly one service in this package handles the listener
        // interface.
        val service = app.packageManager.queryIntentServices(
            Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.packageName), 0).single().serviceInfo
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, service.permission)
        return ComponentName(service.packageName, service.name).flattenToString()
    }

    // With this app's listener enabled: the confirm dialog instead, notifications cancelled; its
    // 取消 opens the listener settings page.
    @Test
    fun withListenerAccessConfirmDialog() {
        // Putting the app's own component after another entry checks that it is found within the
        // list, not only as the sole value.
        setListeners("com.other.app/com.other.app.Listener:${listener()}")
        val main = tapNotificationClear()
        // With access, the tap starts no activity; the notifications are cancelled and the dialog
        // shows instead.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("新来通知会进行删除,如果想取消，点击取消进行授权",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The negative button dismisses the dialog and then opens the listener settings page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowMainLooper().idle()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    // The listener, once connected, removes each notification posted by another app.
    @Test
    fun listenerRemovesPostedNotifications() {
        // Ties the manifest entry to NotificationListener, so the service set up next is the one
        // the setting would enable.
        assertEquals(ComponentName(app, NotificationListener::class.java).flattenToString(), listener())
        val listener = Robolectric.setupService(NotificationListener::class.java)
        listener.onListenerConnected()
        // addActiveNotification returns the key the shadow assigns, and comparing it with the
        // posted notification's key confirms it is the same one.
        val key = shadowOf(listener).addActiveNotification("com.other.app", 7,
            Notification.Builder(app, "c").setSmallIcon(R.mipmap.ic_launcher).setContentTitle("广告").build())
        val posted = listener.activeNotifications.single()
        assertEquals(key, posted.key)
        // onNotificationPosted is called directly with the notification, and the empty active list
        // afterwards shows the listener cancelled it.
        listener.onNotificationPosted(posted)
        assertTrue(listener.activeNotifications.isEmpty())
    }
}
