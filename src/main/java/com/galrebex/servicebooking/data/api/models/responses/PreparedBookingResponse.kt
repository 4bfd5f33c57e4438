/*
 * Top-level envelope; the booking is reached through data.preparedBookingById.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PreparedBookingResponse(
    val data: PreparedBookingData
)
