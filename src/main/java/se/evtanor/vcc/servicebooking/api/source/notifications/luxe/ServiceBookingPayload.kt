/*
 * Holds the fields a parsed service booking notification carries for display.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

data class ServiceBookingPayload(
    val title: String,
    val body: String,
    val channel: String,
    val iconId: Int,
    val notificationId: Int,
    val bookingId: String
)
