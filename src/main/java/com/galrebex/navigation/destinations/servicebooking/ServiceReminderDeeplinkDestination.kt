package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * Entry point for service booking from a service reminder deeplink.
 */
@Serializable
data class ServiceReminderDeeplinkDestination(val vin: String? = null, val preparedBookingId: String? = null) : NavDestination
