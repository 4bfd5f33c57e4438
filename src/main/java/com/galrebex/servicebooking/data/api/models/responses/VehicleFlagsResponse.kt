/*
 * Unwraps the JSON "data" envelope, whose value is decoded into VehicleFlags.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleFlagsResponse(
    @SerialName("data")
    val data: VehicleFlags
)
