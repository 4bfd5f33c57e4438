package com.galrebex.navigation.destinations.ordertracking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId

/**
 * Destination to a screen displaying the history of an order
 */
@Serializable
public data class OrderHistoryDestination(val orderId: OrderId) : NavigationDestination
