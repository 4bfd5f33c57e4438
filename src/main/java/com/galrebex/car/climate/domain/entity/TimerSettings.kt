/*
 * Holds serializable timer settings: heating points and a compartment temperature, which may be
 * null.
 */
package com.galrebex.car.climate.domain.entity

import com.galrebex.car.weather.domain.Temperature
import kotlinx.serialization.Serializable

@Serializable
public data class TimerSettings(
    val heatingPoints: HeatingPoints,
    val compartmentTemperature: Temperature?,
)
