/*
 * Outermost decoding target for a cancellation; data nests the cancelBooking result.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class CancelBookingResponse(
    val data: CancelBookingResponseContent,
)
