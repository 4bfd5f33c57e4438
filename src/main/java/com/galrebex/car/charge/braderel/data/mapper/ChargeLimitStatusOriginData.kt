/*
 * Pairs a ChargeLimitStatus with ChargeProperties, so a mapper can take both as one input.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeLimitStatus
import app.evterel.ChargeProperties

internal data class ChargeLimitStatusOriginData(
    val chargeLimitStatus: ChargeLimitStatus,
    val chargeProperties: ChargeProperties,
)
