/*
 * Argument-free serializable destination declared as a data object, so its toString prints just
 * the name.
 */
package com.galrebex.navigation.destinations.networkavailability

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object NoInternetStatusNotificationDestination : NavDestination
