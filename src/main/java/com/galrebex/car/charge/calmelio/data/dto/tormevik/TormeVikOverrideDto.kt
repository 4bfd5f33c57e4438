/*
 * Serializable record pairing a VIN with an override flag; both fields are required when decoding.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TormeVikOverrideDto(
    val isOverridden: Boolean,
    val vin: String
)
