/*
 * Names a charging statistics period with its ChargingPeriodType and an integer count.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

data class ChargingStatisticsPeriod(
    val name: String,
    val type: ChargingPeriodType,
    val count: Int,
)
