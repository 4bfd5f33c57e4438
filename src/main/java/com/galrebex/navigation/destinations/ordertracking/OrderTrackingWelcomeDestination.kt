/*
 * A serializable navigation destination carrying an optional username and a required car image
 * URL.
 */
package com.galrebex.navigation.destinations.ordertracking

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class OrderTrackingWelcomeDestination(
    val username: String?,
    val carImageUrl: String,
) : NavigationDestination
