/*
 * Bundles a charging state label with time-to-full, distance-to-empty and an optional percentage
 * level.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.torravan.utils.Percentage

data class ViewChargeStatus(
    val chargingState: String,
    val timeToFullyCharged: Long,
    val distanceToEmpty: Long,
    val level: Percentage?
)
