/*
 * Contract for turning service-booking push message data into a typed payload.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

interface NotificationPayloadParser<out Payload> {
    fun parse(message: ServiceBookingRemoteMessageData): Payload
}
