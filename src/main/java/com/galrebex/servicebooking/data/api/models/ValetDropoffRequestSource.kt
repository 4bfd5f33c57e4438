/*
 * Serializable valet drop-off request linked to a booking by bookingId, with timestamps kept as
 * raw strings; only the four fields defaulted to null may be absent from the input.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValetDropoffRequestSource(
    @SerialName("__typename") val typeName: String? = null,

    val id: String,
    val bookingId: Int,
    val type: String,
    val updatedAt: String,
    val createdAt: String,
    val state: String,

    val task: String? = null,
    val timeslot: DealershipTimeSlotSource? = null,
    val location: LocationSource? = null,
)
