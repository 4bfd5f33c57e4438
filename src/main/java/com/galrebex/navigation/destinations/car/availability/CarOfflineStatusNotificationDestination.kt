/*
 * Parameterless serializable data object, used as a navigation destination through the imported
 * interface.
 */
package com.galrebex.navigation.destinations.car.availability

import Uo.NavigationDestination as NavDestination
import kotlinx.serialization.Serializable

@Serializable
data object CarOfflineStatusNotificationDestination : NavDestination
