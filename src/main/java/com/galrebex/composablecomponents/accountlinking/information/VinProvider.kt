package com.galrebex.composablecomponents.accountlinking.information

import com.galrebex.car.information.domain.entity.Vin

/**
 * Source of one account linking information scope: the car the component shows. The module reads
 * the vin back from it.
 */
internal data class VinProvider(val vin: Vin)
