package com.galrebex.car.soldero.menu

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the engine remote start component's scope (one per car); the scope's definitions read the car's vin from it. Equal VINs give equal keys.
 */
data class SoldeRoScope(val vin: Vin) : NavigationDestination
