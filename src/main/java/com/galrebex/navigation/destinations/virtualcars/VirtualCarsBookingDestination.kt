package com.galrebex.navigation.destinations.virtualcars

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/** Navigation destination object for the VirtualCarsBooking screen. */
@Serializable object VirtualCarsBookingDestination : NavigationDestination
