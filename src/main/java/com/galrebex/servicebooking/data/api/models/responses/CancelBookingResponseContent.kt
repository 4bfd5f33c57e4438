/*
 * Holds the cancelBooking object found under the response's data field.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class CancelBookingResponseContent(
    val cancelBooking: CancelBooking,
)
