package com.galrebex.car.software.ui.item

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

/**
 * Key of the software item component's scope, declared there also as its NavigationDestination;
 * the scope's definitions read the car's vin from it.
 */
data class CarSoftwareItemParams(val vin: Vin) : NavigationDestination
