/*
 * Decodes a vehicle's service programs: the "__typename" key maps to the nullable typeName, and
 * the serviceProgram list has no default.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.ServiceProgram
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VehicleServiceProgram(
    @SerialName("__typename")
    val typeName: String?,
    val serviceProgram: List<ServiceProgram>,
)
