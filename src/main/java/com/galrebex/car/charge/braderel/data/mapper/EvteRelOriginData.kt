package com.galrebex.car.charge.braderel.data.mapper

import charge.ChargeLocation2
import charge.ChargeLocationId
import app.evterel.ChargeProperties

/**
 * Carries a location together with currentEvteRelId and ChargeProperties as one input.
 */
internal data class EvteRelOriginData(
    val evteRel: ChargeLocation2,
    val currentEvteRelId: ChargeLocationId,
    val chargeProperties: ChargeProperties,
)
