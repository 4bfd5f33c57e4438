/*
 * A serializable navigation destination whose only argument is an order id string.
 */
package com.galrebex.navigation.destinations.ordertracking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class OrderTrackingDetailsDestination(
    val orderId: String,
) : NavigationDestination
