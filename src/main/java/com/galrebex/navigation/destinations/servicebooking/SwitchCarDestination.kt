/*
 * Carries the VIN, booking ID and car model as one serializable, value-compared destination.
 */
package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable
data class SwitchCarDestination(
    val vin: String,
    val bookingId: String,
    val carModel: String,
) : NavDestination
