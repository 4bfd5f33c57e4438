/*
 * Serializable navigation destination carrying one showBackButton flag, false unless the caller
 * passes true.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class PreferredRetailerDestination(
    val showBackButton: Boolean = false,
) : NavDestination
