/*
 * Holds the identifiers and timestamp extracted from an appointment push.
 */
package app.servicebooking.push

class AppointmentPushData(
    val id: String,
    val appointmentId: String?,
    val pushId: String,
    val timestamp: String,
)
