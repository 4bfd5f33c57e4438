package com.galrebex.car.charge.braderel.data.mapper

import charge.ChargeLocationId
import app.charge.ChargeLocationsStatus
import app.evterel.ChargeProperties

/**
 * Bundles ChargeLocationsStatus with currentEvteRelId and ChargeProperties as one input.
 */
internal data class EvteRelStatusOriginData(
    val chargeLocationsStatus: ChargeLocationsStatus,
    val currentEvteRelId: ChargeLocationId,
    val chargeProperties: ChargeProperties,
)
