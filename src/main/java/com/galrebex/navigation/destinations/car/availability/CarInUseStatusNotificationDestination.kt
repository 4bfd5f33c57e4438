/*
 * Serializable data object destination with no fields, so every navigation to it is identical.
 */
package com.galrebex.navigation.destinations.car.availability

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

@Serializable
data object CarInUseStatusNotificationDestination : NavDestination
