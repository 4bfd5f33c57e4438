/*
 * Pairs a DranoVo, aliased as ChargeTimer2, with ChargeProperties as one mapping input.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DranoVo as ChargeTimer2
import app.evterel.ChargeProperties

internal data class DranoVoOriginData(
    val dranoVo: ChargeTimer2,
    val chargeProperties: ChargeProperties,
)
