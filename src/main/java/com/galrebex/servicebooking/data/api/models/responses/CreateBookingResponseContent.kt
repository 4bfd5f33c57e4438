/*
 * Decodes the createBooking field of a create-booking response into booking.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateBookingResponseContent(
    @SerialName("createBooking") val booking: CreateBooking,
)
