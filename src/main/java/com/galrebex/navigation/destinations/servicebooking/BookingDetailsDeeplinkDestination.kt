package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Navigation destination (route) definitions.
 */
@Serializable
data class BookingDetailsDeeplinkDestination(
    val bookingId: String? = null,
    val vin: String? = null,
) : NavigationDestination
