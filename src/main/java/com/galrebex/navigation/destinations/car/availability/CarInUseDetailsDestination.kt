/*
 * Argument-free serializable destination; as a data object, its toString prints just its name.
 */
package com.galrebex.navigation.destinations.car.availability

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

@Serializable
data object CarInUseDetailsDestination : NavDestination
