package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Retailer selection outside the booking flow (preferred retailer).
 */
@Serializable
data object StandAloneRetailerSelectionDestination : NavigationDestination
