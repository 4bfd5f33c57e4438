/*
 * Serializable notification record holding an id, title, content, vin, type, action names and a
 * timer timestamp. Both constructors set the same fields and differ only in whether a timer
 * timestamp is passed in.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

import java.io.Serializable

class VocNotificationData: Serializable {

    val notificationId: Int
    val title: String
    val content: String
    val notificationType: NotificationType
    val timerTimestamp: Long
    val actions: Array<String>
    val vin:String

    constructor(notificationId: Int, title: String, content: String, vin:String, notificationType: NotificationType, actions: Array<String>) {
        this.notificationId = notificationId
        this.title = title
        this.content = content
        this.notificationType = notificationType
        // -1 marks a notification created without a timer timestamp.
        this.timerTimestamp = -1
        this.actions = actions
        this.vin = vin
    }

    constructor(
        notificationId: Int,
        title: String,
        content: String,
        vin:String,
        notificationType: NotificationType,
        timerTimestamp: Long,
        actions: Array<String>) {
        this.notificationId = notificationId
        this.title = title
        this.content = content
        this.notificationType = notificationType
        this.timerTimestamp = timerTimestamp
        this.actions = actions
        this.vin = vin
    }

    /**
     * Notification kinds: heater and preconditioning starts, a heater timer being set, and
     * unlocked.
     */
    enum class NotificationType {
        START_HEATER,
        START_PRECONDITION,
        SET_HEATER_TIMER,
        UNLOCKED,
    }
}
