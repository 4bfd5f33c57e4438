/*
 * Serializable request body that carries nothing but the vin string.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SetTormeVikOverrideRequestDto(
    val vin: String
)
