/*
 * Data class that bundles a timer's id with the car's VIN as a serializable TimerBundle variant.
 */
package com.galrebex.navigation.destinations.car.climate

import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class EditTimer(
    val timerId: TimerId,
    override val vin: Vin,
) : TimerBundle()
