package com.galrebex.navigation.destinations.servicebooking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * The list of services to book, after the retailer is chosen.
 */
@Serializable
data object ServicesListDestination : NavigationDestination
