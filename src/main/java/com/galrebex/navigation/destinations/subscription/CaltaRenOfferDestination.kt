/*
 * Serializable navigation destination holding a vin and a previousRoute string, both required
 * since neither has a default.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class CaltaRenOfferDestination(
    val vin: String,
    val previousRoute: String,
) : NavigationDestination
