/*
 * Outermost decoding target; its data field holds the bookings list wrapper.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class BookingsByVehicleResponse(
    val data: BookingsByVehicleList,
)
