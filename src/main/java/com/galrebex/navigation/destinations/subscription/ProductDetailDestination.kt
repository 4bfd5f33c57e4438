/*
 * Serializable destination holding a productHandle and a previousRoute, both required strings with
 * no defaults.
 */
package com.galrebex.navigation.destinations.subscription

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailDestination(
    val productHandle: String,
    val previousRoute: String,
) : NavigationDestination
