/*
 * Holds a vehicle's flag strings, read from the JSON key "vehicleFlags".
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class VehicleFlags(
    val vehicleFlags: List<String>
)
