package com.galrebex.composablecomponents.range.electric

import com.galrebex.car.information.domain.entity.Vin

/**
 * Owner of the electric range component's scope: ElectricRangeComponent passes it to
 * ParchComposable, and the orchestrator reads the vin from it.
 */
internal data class VinHolder(val vin: Vin)
