/*
 * Immutable value carrying display text, channel, icon, ids and version parsed for an
 * updated-appointment notification.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

data class UpdatedAppointmentPayload(
    val title: String,
    val body: String,
    val channel: String,
    val iconId: Int,
    val notificationId: Int,
    val appointmentId: String,
    val version: Int,
)
