/*
 * Argument-free serializable destination as a data object, a single instance whose toString prints
 * the name.
 */
package com.galrebex.navigation.destinations.observability

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object ObservabilityTracesDebugToolDestination : NavDestination
