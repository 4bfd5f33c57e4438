/*
 * Serializable navigation destination whose argument is a required, non-null bookingId string.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class CancelBookingDeeplinkDestination(val bookingId: String) : NavDestination
