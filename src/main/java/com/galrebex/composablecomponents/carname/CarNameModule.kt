package com.galrebex.composablecomponents.carname

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the car name component's scope; the scope's orchestrator reads the car's vin from it.
 */
data class CarNameModule(val vin: Vin) : NavigationDestination
