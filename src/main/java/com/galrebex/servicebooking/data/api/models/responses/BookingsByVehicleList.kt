/*
 * Wraps the bookingsByVehicle list that kotlinx.serialization decodes from a response body.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class BookingsByVehicleList(
    val bookingsByVehicle: List<BookingsByVehicle>,
)
