/*
 * Pairs a remaining distance with its unit; as an unsigned count, the distance cannot be negative.
 */
package com.galrebex.car.fuel.domain.entity

import androidx.annotation.Keep

@Keep
data class FuelRange(
    val distanceToEmpty: UInt,
    val distanceUnit: FuelDistanceUnit,
)
