package com.galrebex.car.charge.braderel.data.mapper

import app.charge.LocationId as ChargeLocationId
import app.charge.ChargeLocationsStatus
import app.evterel.ChargeProperties

/**
 * Bundles ChargeLocationsStatus with currentEvteRelId and ChargeProperties as one input.
 */
data class EvteRelStatusOriginData(
    val chargeLocationsStatus: ChargeLocationsStatus,
    val currentEvteRelId: ChargeLocationId,
    val chargeProperties: ChargeProperties,
)
