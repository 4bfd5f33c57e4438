/*
 * Serializable bundle of air-quality data, pollen data and an error, each nullable.
 */
package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OutsideAirQualityDto(
    val aqiData: AirQualityDto?,
    val pollenData: PollenDto?,
    val error: ErrorDto?,
)
