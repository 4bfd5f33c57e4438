package com.galrebex.navigation.destinations.car.maintenance

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Navigates to the maintenance coming soon screen.
 */
@Serializable
data class MaintenanceComingSoonDestination(val vin: Vin) : NavDestination
