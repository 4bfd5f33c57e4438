package com.galrebex.teltavan.item

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Key of the safety coach item component's scope; the scope's definitions read the car's vin from
 * it.
 */
data class CarSoftwareNavigation(val vin: Vin) : NavigationDestination
