/*
 * Serializable destination keyed by vin and subscriptionId; subscriptionType and previousRoute
 * default to null, so callers may omit them.
 */
package com.galrebex.navigation.destinations.payment

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class SubscriptionDetailDestination(
    val vin: String,
    val subscriptionId: String,
    val subscriptionType: String? = null,
    val previousRoute: String? = null,
) : NavigationDestination
