/*
 * Carries one vehicle sample: its position, speed, heading and odometer, plus the energy used,
 * energy regenerated and fuel used since start.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WaypointC3Dto(
    val vin: String,
    val energyConsumptionKwhSinceStart: Double,
    val energyRegenerationKwhSinceStart: Double,
    val fuelConsumptionLiterSinceStart: Double,
    val odometer: Int,
    val timestamp: String,
    val latitude: Double,
    val longitude: Double,
    val speed: Double,
    val heading: Double,
)
