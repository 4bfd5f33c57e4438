/*
 * Holds an appointment's date and dealer name; both are optional and default to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class ServiceBookingAppointmentOverview(
    val date: String? = null,
    val dealerName: String? = null
)
