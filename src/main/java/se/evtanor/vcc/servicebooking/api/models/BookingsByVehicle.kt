/*
 * Holds one booking listed for a vehicle, keyed by a string id.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * The other properties are nullable but have no defaults, so each must be passed.
 */
data class BookingsByVehicle(
    val id: String,
    val status: String?,
    val dealer: Dealer?,
    val timeslots: List<TimeSlot>?,
    val appointmentDetails: AppointmentDetails?,
    val marketAttributes: MarketAttributes?,
    val customer: Customer?,
    val providerDetails: List<ProviderDetail>?
)
