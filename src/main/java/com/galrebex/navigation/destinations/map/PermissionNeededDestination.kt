/*
 * Serializable destination whose single required argument is a permission string, with no default
 * value.
 */
package com.galrebex.navigation.destinations.map

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class PermissionNeededDestination(val permission: String) : NavDestination
