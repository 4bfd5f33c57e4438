/*
 * Defines a serializable navigation destination that carries a single permission type string.
 */
package com.galrebex.navigation.destinations.permissions

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class PermissionsDestination(val permissionType: String) : NavigationDestination
