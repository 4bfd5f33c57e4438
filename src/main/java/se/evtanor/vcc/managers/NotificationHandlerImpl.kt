/*
 * Tracks local notifications in an in-memory list and cancels their posted system notifications
 * through NotificationManager. Adding and removing touch only the list. The clear and keep methods
 * cancel by each entry's notificationId and then drop entries from the collection returned by
 * getLocalNotifications.
 */
package se.evtanor.vcc.managers

import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import java.io.Serializable
import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.common.model.LocalNotificationList
import se.evtanor.vcc.common.notification.FeedbackType

class NotificationHandlerImpl(private val context: Context) : NotificationHandler, Serializable {

    /**
     * Per-instance state that is not persisted, so a new handler starts with an empty list.
     */
    private val localNotificationList = LocalNotificationList()

    override fun addNotification(notification: LocalNotification) {
        localNotificationList.addNotification(notification)
    }

    override fun removeNotification(id: Int) {
        localNotificationList.removeNotification(id)
    }

    override fun getLocalNotifications() = localNotificationList.localNotifications

    override fun clearAllLocalNotifications() {
        val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        getLocalNotifications().forEach {
            manager.cancel(it.notificationId)
        }
        // Clearing after the loop, not inside it, avoids changing the list while it is being
        // iterated.
        getLocalNotifications().clear()
    }

    override fun keepNotificationsWithFailedAndOngoingStatus() {
        val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // filter builds a separate list, so removing from the original below does not disturb this
        // iteration. Entries whose feedbackType is Success are cancelled and removed, and every
        // other entry stays.
        val nonSuccessNotifications = getLocalNotifications().filter { it.feedbackType == FeedbackType.Success }
        nonSuccessNotifications.forEach { notification ->
            manager.cancel(notification.notificationId)
            getLocalNotifications().remove(notification)
        }
    }
}
