/*
 * Carries a latitude and longitude pair for kotlinx.serialization, with @Keep asking code
 * shrinking to retain it.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CoordinatesWgs84Dto(
    val latitude: Double,
    val longitude: Double,
)
