package com.galrebex.navigation.destinations.car.maintenance

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Navigates to an overview of the lights maintenance information.
 */
@Serializable
data class LightsMaintenanceInfoDestination(val vin: Vin) : NavDestination
