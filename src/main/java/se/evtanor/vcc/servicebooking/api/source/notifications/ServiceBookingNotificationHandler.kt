/*
 * Contract for checking incoming service-booking push data, building and posting its notification,
 * and reading an appointment ID from it.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.content.Intent

interface ServiceBookingNotificationHandler {

    /**
     * Null means the data matches no known notification kind, so there is nothing to pass to
     * handle.
     */
    fun toNotification(remoteMessageData: ServiceBookingRemoteMessageData): Pair<android.app.Notification, Int>?

    fun handle(
            notificationDetails: Pair<android.app.Notification, Int>,
            resultIntent: Intent?)

    fun validate(remoteMessageData: ServiceBookingRemoteMessageData?): Boolean

    fun appointmentId(fromRemoteMessageData: ServiceBookingRemoteMessageData): String?
}
