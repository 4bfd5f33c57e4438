/*
 * Argument-free route; every navigation to it uses this one serializable object.
 */
package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data object StandAloneRetailerDetailsDestination : NavigationDestination
