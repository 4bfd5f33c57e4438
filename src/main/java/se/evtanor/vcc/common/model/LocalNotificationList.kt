/*
 * Keeps a serializable list of local notifications, one entry per notificationId, newest first.
 */
package se.evtanor.vcc.common.model

import java.io.Serializable

/**
 * List of LocalNotifications.
 */
class LocalNotificationList : Serializable {

    val localNotifications = ArrayList<LocalNotification>()

    /**
     * When an entry already has this id, the listed fields are copied onto it and its position is
     * kept, so re-adding never duplicates or reorders.
     */
    fun addNotification(newNotification: LocalNotification) {
        for (notification in localNotifications) {
            if (notification.notificationId == newNotification.notificationId) {
                notification.serviceCall = newNotification.serviceCall
                notification.serviceTextId = newNotification.serviceTextId
                notification.feedbackType = newNotification.feedbackType
                notification.serviceStep = newNotification.serviceStep
                notification.serviceMaxStep = newNotification.serviceMaxStep
                notification.vehicleId = newNotification.vehicleId
                return
            }
        }

        // New ids are inserted at index 0, which keeps the newest notification first.
        localNotifications.add(0, newNotification)
    }

    fun removeNotification(notificationId: Int) {
        // Matches are collected first and removed afterwards, because removing inside the for loop
        // could throw ConcurrentModificationException; every entry with the id is removed.
        val listItemsToRemove = ArrayList<LocalNotification>()
        for (notification in localNotifications) {
            if (notification.notificationId == notificationId) {
                listItemsToRemove.add(notification)
            }
        }

        for (listItem in listItemsToRemove) {
            localNotifications.remove(listItem)
        }
    }
}
