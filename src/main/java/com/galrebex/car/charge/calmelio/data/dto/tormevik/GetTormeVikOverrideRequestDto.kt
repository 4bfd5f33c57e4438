package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * DTO to provide data for [GetTormeVikOverrideRequest].
 */
@Keep
@Serializable
data class GetTormeVikOverrideRequestDto(
    val vin: String,
)
