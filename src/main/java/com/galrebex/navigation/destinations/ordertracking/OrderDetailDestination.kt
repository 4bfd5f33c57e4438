package com.galrebex.navigation.destinations.ordertracking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId

/**
 * Destination to a screen that shows detailed info about an order
 */
@Serializable
data class OrderDetailDestination(val orderId: OrderId) : NavigationDestination
