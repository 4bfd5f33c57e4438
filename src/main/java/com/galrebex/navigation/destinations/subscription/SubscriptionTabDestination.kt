/*
 * Serializable NavigationDestination taking a vin plus a shopTabSelected flag that is false
 * whenever a caller omits it.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination as Destination
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionTabDestination(
    val vin: String,
    val shopTabSelected: Boolean = false,
) : Destination
