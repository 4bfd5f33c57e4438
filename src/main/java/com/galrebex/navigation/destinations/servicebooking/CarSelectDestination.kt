/*
 * Serializable navigation destination; retailerParmaCode defaults to null, so
 * CarSelectDestination() needs no argument.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable data class CarSelectDestination(val retailerParmaCode: String? = null) : NavDestination
