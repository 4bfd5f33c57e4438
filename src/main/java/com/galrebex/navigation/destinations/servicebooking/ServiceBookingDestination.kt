package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The service booking entry screen.
 */
@Serializable
data object ServiceBookingDestination : NavigationDestination
