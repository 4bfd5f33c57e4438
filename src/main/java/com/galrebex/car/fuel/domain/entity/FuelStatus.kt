/*
 * Groups the fuel readings into one value; every field is nullable and defaults to null, so a
 * status can be built with any reading absent.
 */
package com.galrebex.car.fuel.domain.entity

import com.galrebex.torravan.utils.Percentage

import androidx.annotation.Keep

@Keep
data class FuelStatus(
    val fuelRange: FuelRange? = null,
    val fuelLevel: Percentage? = null,
    val avgFuelConsumption: Double? = null,
    val avgFuelConsumptionAutomatic: Double? = null,
)
