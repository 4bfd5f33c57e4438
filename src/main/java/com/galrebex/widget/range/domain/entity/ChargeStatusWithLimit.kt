package com.galrebex.widget.range.domain.entity

import app.evterel.ChargeLimitSetting
import app.evterel.ChargeStatus

/**
 * The car's charge status with its charge limit; the limit is null when the car has none.
 */
data class ChargeStatusWithLimit(
    val batteryStatus: ChargeStatus?,
    val chargeLimitSetting: ChargeLimitSetting?,
)
