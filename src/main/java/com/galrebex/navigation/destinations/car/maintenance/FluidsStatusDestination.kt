package com.galrebex.navigation.destinations.car.maintenance

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Navigates to the fluids status of the car.
 */
@Serializable
data class FluidsStatusDestination(val vin: Vin? = null) : NavDestination
