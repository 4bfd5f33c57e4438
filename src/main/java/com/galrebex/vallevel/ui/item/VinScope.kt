package com.galrebex.vallevel.ui.item

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the driving journal item component's scope (one per car); the scope's definitions read the car's vin from it.
 */
data class VinScope(val vin: Vin) : NavigationDestination
