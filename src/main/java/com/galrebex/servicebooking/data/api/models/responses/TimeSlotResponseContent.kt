/*
 * Nests the vehicle's time slot response under the required "vehicle" key.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class TimeSlotResponseContent(
    val vehicle: TimeSlotVehicleResponse
)
