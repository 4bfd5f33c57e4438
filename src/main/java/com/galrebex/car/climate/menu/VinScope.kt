package com.galrebex.car.climate.menu

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the climate menu component's scope (one per car); the scope's definitions read the car's vin from it. Equal VINs give equal keys.
 */
data class VinScope(val vin: Vin) : NavigationDestination
