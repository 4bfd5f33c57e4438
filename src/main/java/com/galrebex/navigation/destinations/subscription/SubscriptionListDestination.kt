/*
 * Serializable NavigationDestination keyed only by a vin, so data-class equality compares that
 * single value.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionListDestination(
    val vin: String,
) : Destination
