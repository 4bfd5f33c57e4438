/*
 * A serializable navigation destination that carries a single order id argument, orderId.
 */
package com.galrebex.navigation.destinations.ordertracking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class OrderTrackingTimelineDestination(
    val orderId: String,
) : NavigationDestination
