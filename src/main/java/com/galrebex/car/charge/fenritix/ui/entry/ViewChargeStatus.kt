/*
 * Charge status for display: state text, time to full, distance to empty and an optional level.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import com.galrebex.torravan.utils.Percentage

public data class ViewChargeStatus(
    val chargingState: String,
    val timeToFullyCharged: Long,
    val distanceToEmpty: Long,
    val level: Percentage?,
) {
}
