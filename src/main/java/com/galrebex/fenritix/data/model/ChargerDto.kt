/*
 * Serializable charger data, every field nullable; toCharger and getAddress turn it into domain
 * values.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargerDto(
    val chargingStationName: String?,
    val city: String?,
    val connectorLabel: String?,
    val evseId: String?,
    val streetName: String?,
    val capabilities: List<String>?,
)
