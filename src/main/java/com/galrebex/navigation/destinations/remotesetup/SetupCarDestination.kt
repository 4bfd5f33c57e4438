/*
 * Serializable navigation destination carrying a single Vin value, so its arguments encode with
 * kotlinx.serialization.
 */
package com.galrebex.navigation.destinations.remotesetup

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination
import com.galrebex.car.information.domain.entity.Vin

@Serializable
data class SetupCarDestination(val vin: Vin) : NavDestination
