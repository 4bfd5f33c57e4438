/*
 * Per-kind contract that turns push message data into a typed payload, or into an Android
 * notification paired with an Int ID.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

interface ServiceBookingNotification<out Payload> {

    fun toPayload(remoteMessageData: ServiceBookingRemoteMessageData): Payload

    fun toNotification(remoteMessageData: ServiceBookingRemoteMessageData): Pair<android.app.Notification, Int>
}
