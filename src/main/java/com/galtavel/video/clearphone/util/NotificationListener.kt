/*
 * Removes every notification posted while the service is bound by cancelling it by its key as soon
 * as the system reports it.
 */
package com.galtavel.video.clearphone.util

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * 通知监听: 授权后新来的通知都会被删除 (NotificationUtil 检查的就是它的授权)
 */
class NotificationListener : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        cancelNotification(sbn.key)
    }
}
