/*
 * Argument-free serializable navigation destination, declared as one shared data object instance.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object SelectRetailerDestination : NavDestination
