/*
 * Serializable pollutant record pairing a short and a full name with an integer AQI and a
 * required, non-null concentration object.
 */
package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PollutantDto(
    val displayName: String,
    val fullName: String,
    val aqi: Int,
    val concentration: ConcentrationDto
)
