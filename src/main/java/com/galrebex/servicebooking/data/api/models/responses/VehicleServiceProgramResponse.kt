/*
 * Holds the program content decoded from a response's top-level data field.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class VehicleServiceProgramResponse(
    val data: VehicleServiceProgramContent
)
