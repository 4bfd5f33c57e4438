/*
 * Decodes a vehicle's available time slots. The availableTimeslots key must be present, while a
 * missing __typename leaves typeName null.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeSlotVehicleResponse(
    @SerialName("__typename")
    val typeName: String? = null,
    val availableTimeslots: List<TimeSlotListResponse>,
)
