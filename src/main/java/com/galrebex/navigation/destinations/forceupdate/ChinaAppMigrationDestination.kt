/*
 * Defines a serializable navigation destination carrying one flag for whether the user is signed
 * in.
 */
package com.galrebex.navigation.destinations.forceupdate

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable()
public data class ChinaAppMigrationDestination(val isSignedIn: Boolean) : NavDestination
