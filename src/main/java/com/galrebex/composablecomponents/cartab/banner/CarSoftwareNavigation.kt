package com.galrebex.composablecomponents.cartab.banner

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the car tab banner component's scope; the scope's definitions read the car's vin from it.
 */
data class CarSoftwareNavigation(val vin: Vin) : NavigationDestination
