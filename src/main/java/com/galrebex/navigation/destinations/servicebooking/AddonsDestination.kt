/*
 * Argument-free navigation destination; as a serializable data object, one shared instance.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object AddonsDestination : NavDestination
