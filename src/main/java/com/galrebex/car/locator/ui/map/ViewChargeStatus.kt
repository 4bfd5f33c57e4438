/*
 * Bundles charging state, time to full, distance to empty and a level that may be null.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.torravan.utils.Percentage

data class ViewChargeStatus(
    val chargingState: String,
    val timeToFullyCharged: Long,
    val distanceToEmpty: Long,
    val level: Percentage?,
)
