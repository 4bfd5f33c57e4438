/*
 * Serializable record of one email event on a booking, keeping the timestamp as raw text.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreparedBookingEmailEvent(
    @SerialName("__typename") val typeName: String?,
    @SerialName("event") val event: String,
    val timestamp: String
)
