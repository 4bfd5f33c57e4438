/*
 * Serializable destination with vin and previousRoute; as a data class, equality compares both
 * fields.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ServicePlanOfferDestination(
    val vin: String,
    val previousRoute: String,
) : NavigationDestination
