/*
 * Declares a serializable NavigationDestination whose only route argument is a Vin, so a vehicle
 * must be given.
 */
package com.galrebex.navigation.destinations.publicharging.map

import kotlinx.serialization.Serializable
import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin

@Serializable
data class DynamicFiltersViewDestination(
    val vin: Vin
) : NavigationDestination
