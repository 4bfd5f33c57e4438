/*
 * Closed set of appointment choices; only SpecificAppointment passes an id to the base class, and
 * the other three keep the empty default.
 */
package booking.model

sealed class AppointmentSelection(val appointmentId: String = "") {
    object NextAvailableAppointment : AppointmentSelection()
    object AnyAppointment : AppointmentSelection()
    class SpecificAppointment(appointmentId: String): AppointmentSelection(appointmentId)
    object NoAppointment : AppointmentSelection()
}
