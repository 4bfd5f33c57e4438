package se.evtanor.vcc.managers

import se.evtanor.vcc.common.model.LocalNotification

/**
 * Bound as a single in appModule, so every caller shares one handler.
 */
interface NotificationHandler {
    fun addNotification(notification: LocalNotification)

    fun getLocalNotifications(): List<LocalNotification>

    fun removeNotification(id: Int)

    /**
     * Keep failed & ongoing, clear all others.
     */
    fun keepNotificationsWithFailedAndOngoingStatus()

    /**
     * Clear all kept notifications.
     */
    fun clearAllLocalNotifications()
}
