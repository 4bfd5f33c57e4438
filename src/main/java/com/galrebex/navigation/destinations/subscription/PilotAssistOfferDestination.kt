/*
 * Serializable NavigationDestination holding a required vin and a previousRoute string, neither
 * with a default.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
data class PilotAssistOfferDestination(
    val vin: String,
    val previousRoute: String,
) : Destination
