package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Data object for air quality.
 */
@Serializable
@Keep
data class AirQualityDto(
    val datetime: Long?,
    val aqi: Int,
    val numLevels: Int,
    val pollutants: List<PollutantDto>?,
)
