/*
 * Singleton serializable destination without parameters; data object gives name-based toString and
 * equality.
 */
package com.galrebex.navigation.destinations.car.availability

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

@Serializable
data object CarOfflineDetailsDestination : NavDestination
