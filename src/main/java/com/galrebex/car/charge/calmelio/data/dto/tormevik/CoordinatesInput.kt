/*
 * Holds a latitude and longitude pair that kotlinx.serialization encodes under those property
 * names.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CoordinatesInput(
    val latitude: Double,
    val longitude: Double,
)
