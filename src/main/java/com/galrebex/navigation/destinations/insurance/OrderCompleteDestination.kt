/*
 * Navigation destination with no arguments; as a data object it has a single serializable
 * instance.
 */
package com.galrebex.navigation.destinations.insurance

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object OrderCompleteDestination : NavDestination
