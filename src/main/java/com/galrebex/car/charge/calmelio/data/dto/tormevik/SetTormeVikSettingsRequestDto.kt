/*
 * Serializable request payload that sets activation, a ready time and a minimum charge percent for
 * one VIN.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetTormeVikSettingsRequestDto(
    val vin: String,
    val activated: Boolean,
    val timeToBeReady: String,
    val minimumSoCInPercent: Int
)
