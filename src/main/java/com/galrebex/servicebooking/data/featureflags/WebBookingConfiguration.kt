/*
 * Payload decoded under the ServiceBooking id; the nested Configuration must itself be
 * serializable.
 */
package com.galrebex.servicebooking.data.featureflags

import kotlinx.serialization.Serializable

@Serializable
internal data class WebBookingConfiguration(
    val bookingType: String,
    val configuration: Configuration,
)
