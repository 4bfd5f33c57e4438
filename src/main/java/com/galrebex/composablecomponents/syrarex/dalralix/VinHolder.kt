package com.galrebex.composablecomponents.syrarex.dalralix

import com.galrebex.car.information.domain.entity.Vin

/**
 * Source of one DalraLix component scope: the car it shows. The module reads the vin back from it.
 */
internal data class VinHolder(val vin: Vin)
