package com.galrebex.navigation.destinations.servicebooking

import kotlinx.serialization.Serializable
import navigation.NavDestination

/**
 * Entry point for service booking from a service reminder deeplink.
 */
@Serializable
data class ServiceReminderDeeplinkDestination(val vin: String? = null, val preparedBookingId: String? = null) : NavDestination
