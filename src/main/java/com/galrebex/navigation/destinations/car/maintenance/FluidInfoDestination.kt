package com.galrebex.navigation.destinations.car.maintenance

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Navigates to a view showing all information about a specific fluid in the car.
 *
 * @property vin The VIN of the car.
 * @property fluidId The id of the fluid.
 */
@Serializable
data class FluidInfoDestination(
    val vin: Vin,
    val fluidId: String,
) : NavDestination
