/*
 * Serializable shape of the ServiceBooking flag configuration: a booking type plus nested
 * settings.
 */
package se.evtanor.vcc.servicebooking.featureflags

import kotlinx.serialization.Serializable

@Serializable
data class WebBookingConfiguration(
    val bookingType: String,
    val configuration: Configuration,
)
