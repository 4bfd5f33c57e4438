/*
 * Serializable charging location: address, WGS84 coordinates, delivery area and contract type,
 * with a string id and the currentlyAt flag.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingLocationDto(
    val address: String,
    val coordinatesWgs84: CoordinatesWgs84Dto,
    val deliveryArea: String,
    val electricityContractType: ElectricityContractTypeDto,
    val id: String,
    val currentlyAt: Boolean,
)
