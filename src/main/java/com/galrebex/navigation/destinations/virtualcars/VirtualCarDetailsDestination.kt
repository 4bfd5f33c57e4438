package com.galrebex.navigation.destinations.virtualcars

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Represents the navigation destination for the virtual car details screen.
 *
 * This data class is used to pass the necessary arguments to navigate to the details screen of a
 * specific virtual car.
 */
@Serializable data class VirtualCarDetailsDestination(val vin: String) : NavigationDestination
