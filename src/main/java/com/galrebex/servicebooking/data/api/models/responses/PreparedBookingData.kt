/*
 * Wraps the booking decoded from the preparedBookingById key of the JSON.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PreparedBookingData(
    val preparedBookingById: PreparedBooking
)
