/*
 * Decodes a list of time slots, with an optional "__typename" tag stored as typeName.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.TimeSlot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * typeName becomes null when "__typename" is absent, but decoding fails without "timeslots".
 */
@Serializable
data class TimeSlotListResponse(
    @SerialName("__typename") val typeName: String? = null,
    val timeslots: List<TimeSlot>
)
