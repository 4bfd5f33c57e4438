package com.galrebex.navigation.destinations.ordertracking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId

/**
 * Destination to a screen that displays the order status
 */
@Serializable
public data class OrderStatusDestination(val orderId: OrderId) : NavigationDestination
