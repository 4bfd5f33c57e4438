package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Retailer selection inside the booking flow.
 */
@Serializable
data object RetailerSelectionDestination : NavigationDestination
