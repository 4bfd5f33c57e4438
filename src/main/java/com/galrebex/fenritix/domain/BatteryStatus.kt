/*
 * Immutable snapshot of a battery's charging state, charge time, range and level.
 */
package com.galrebex.fenritix.domain

data class BatteryStatus(
    val chargingState: String,
    val timeToFullyCharged: Long,
    val distanceToEmpty: Long,
    val level: Int
)
