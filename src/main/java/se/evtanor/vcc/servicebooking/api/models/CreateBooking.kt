/*
 * Groups a required id with nullable booking parts; none have defaults, so callers pass every
 * argument.
 */
package se.evtanor.vcc.servicebooking.api.models

data class CreateBooking(
    val id: String,
    val dealer: Dealer?,
    val timeslots: List<TimeSlot>?,
    val appointmentDetails: AppointmentDetails?,
    val providerDetails: List<ProviderDetail>?,
)
