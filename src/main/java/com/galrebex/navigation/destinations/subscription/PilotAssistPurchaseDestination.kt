/*
 * Serializable NavigationDestination with the same required vin and previousRoute fields as
 * PilotAssistOfferDestination.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
data class PilotAssistPurchaseDestination(
    val vin: String,
    val previousRoute: String,
) : Destination
