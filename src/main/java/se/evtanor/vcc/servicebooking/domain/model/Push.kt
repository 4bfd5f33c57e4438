/*
 * Kinds of push; only AppointmentReminder sets appointmentId, and the three objects keep the empty
 * default.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class Push(val appointmentId: String = "") {
    class AppointmentReminder(appointmentId: String) : Push(appointmentId)
    object CreateAppointment : Push()
    object CancelledAppointment : Push()
    object Empty : Push()
}
