package com.galrebex.navigation.destinations.ordertracking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Destination to a screen displaying information about a car based on an order id
 */
@Serializable
public data class OrderCarDetailsDestination(val orderId: String) : NavigationDestination
