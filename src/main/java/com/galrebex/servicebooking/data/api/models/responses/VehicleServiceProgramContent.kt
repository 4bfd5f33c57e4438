/*
 * Reads the "vehicle" object of a response into VehicleServiceProgram for kotlinx deserialization.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VehicleServiceProgramContent(
    @SerialName("vehicle")
    val vehicle: VehicleServiceProgram
)
