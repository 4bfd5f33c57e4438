/*
 * Appointment summary holding a date and dealerName, both optional and null by default.
 */
package booking.model

data class ServiceBookingAppointmentOverview(
    val date: String? = null,
    val dealerName: String? = null
)
