/*
 * Serializable per-VIN charging setting; all five fields are required when decoding, and
 * timeToBeReady stays an unparsed String.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TormeVikSettingDto(
    val activated: Boolean,
    val chargingLocation: ChargingLocationDto,
    val minimumSoCInPercent: Int,
    val timeToBeReady: String,
    val vin: String
)
