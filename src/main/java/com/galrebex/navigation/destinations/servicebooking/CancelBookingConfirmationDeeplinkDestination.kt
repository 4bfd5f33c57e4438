/*
 * Parameterless serializable navigation destination; the data object keeps one shared instance.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data object CancelBookingConfirmationDeeplinkDestination : NavDestination
