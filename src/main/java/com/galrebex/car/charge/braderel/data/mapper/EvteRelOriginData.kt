package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ZentaLio as ChargeLocation2
import app.charge.LocationId as ChargeLocationId
import app.evterel.ChargeProperties

/**
 * Carries a location together with currentEvteRelId and ChargeProperties as one input.
 */
data class EvteRelOriginData(
    val evteRel: ChargeLocation2,
    val currentEvteRelId: ChargeLocationId,
    val chargeProperties: ChargeProperties,
)
