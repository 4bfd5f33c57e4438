/*
 * Navigation destination carrying a vin, a previous route string and an isInclusive flag that is
 * false unless set.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ConnectedServicesDetailDestination(
    val vin: String,
    val previousRoute: String,
    val isInclusive: Boolean = false
) : NavigationDestination
