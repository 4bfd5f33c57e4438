/*
 * Serializable destination carrying a single vin string and compared by value as a data class.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ShopDestination(
    val vin: String,
) : NavigationDestination
