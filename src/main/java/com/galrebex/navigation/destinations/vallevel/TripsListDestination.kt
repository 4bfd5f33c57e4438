/*
 * Defines a serializable navigation destination that holds a single Vin as its field.
 */
package com.galrebex.navigation.destinations.vallevel

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable()
public data class TripsListDestination(
    val vin: Vin,
) : NavDestination
