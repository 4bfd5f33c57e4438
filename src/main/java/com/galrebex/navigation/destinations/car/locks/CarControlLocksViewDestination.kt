package com.galrebex.navigation.destinations.car.locks

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Navigates to the view for controlling the locks of the car
 */
@Serializable
data class CarControlLocksViewDestination(val vin: Vin) : NavDestination
