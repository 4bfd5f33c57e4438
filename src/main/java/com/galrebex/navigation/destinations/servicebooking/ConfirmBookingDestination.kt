/*
 * Argument-free serializable navigation destination, declared as a data object singleton.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object ConfirmBookingDestination : NavDestination
