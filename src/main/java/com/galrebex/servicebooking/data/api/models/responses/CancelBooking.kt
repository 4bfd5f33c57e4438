/*
 * Decoded result of cancelling a booking, identified by its id.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * typeName reads the "__typename" JSON key and accepts null.
 */
@Serializable
data class CancelBooking(
    @SerialName("__typename")
    val typeName: String?,
    val id: String,
)
