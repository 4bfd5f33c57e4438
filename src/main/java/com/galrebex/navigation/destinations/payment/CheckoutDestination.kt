/*
 * Serializable navigation destination whose only argument is the previousRoute string.
 */
package com.galrebex.navigation.destinations.payment

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutDestination(
    val previousRoute: String,
) : NavigationDestination
