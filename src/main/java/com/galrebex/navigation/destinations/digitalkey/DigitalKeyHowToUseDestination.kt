/*
 * Serializable navigation destination carrying one required Vin and, unlike the get-to-know
 * destinations, no origin.
 */
package com.galrebex.navigation.destinations.digitalkey

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

@Serializable data class DigitalKeyHowToUseDestination(val vin: Vin) : NavDestination
