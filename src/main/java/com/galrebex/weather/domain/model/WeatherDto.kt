/*
 * Holds one optional temperature, and @Keep keeps shrinking from removing or renaming it.
 */
package com.galrebex.weather.domain.model

import androidx.annotation.Keep

@Keep
data class WeatherDto(
    val temperature: Double? = null
)
