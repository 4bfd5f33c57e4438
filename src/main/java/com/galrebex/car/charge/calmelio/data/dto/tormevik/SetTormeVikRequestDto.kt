/*
 * Request body for setting TormeVik on one vehicle, serialized with kotlinx.serialization; the
 * ready time is a plain string.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetTormeVikRequestDto(
    val vin: String,
    val activated: Boolean,
    val timeToBeReady: String,
    val minimumSoCInPercent: Int,
    val address: String,
    val coordinatesWgs84: CoordinatesInput,
    val electricityContractType: ElectricityContractTypeDto,
)
