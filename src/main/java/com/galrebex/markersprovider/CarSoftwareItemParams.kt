package com.galrebex.markersprovider

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the public charging markers component's scope (one per car); the scope's definitions read the car's vin from it.
 */
data class CarSoftwareItemParams(val vin: Vin) : NavigationDestination
