/*
 * Bundles ChargeStatus, ChargeProperties and the UnitSystem into one value, so a mapper can take
 * all three as a single input.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeStatus
import app.evterel.ChargeProperties
import com.galrebex.settings.units.domain.entity.UnitSystem

internal data class ChargeOriginData(
    val chargeStatus: ChargeStatus,
    val chargeProperties: ChargeProperties,
    val unitSystem: UnitSystem,
)
