/*
 * Declares a single serializable data object as a navigation destination with no arguments.
 */
package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object VehicleInfoDestination : NavigationDestination
