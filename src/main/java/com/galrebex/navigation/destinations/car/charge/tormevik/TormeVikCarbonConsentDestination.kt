/*
 * Holds a navigation destination whose only argument is a vehicle Vin.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class TormeVikCarbonConsentDestination(
    val vin: Vin
) : NavDestination
