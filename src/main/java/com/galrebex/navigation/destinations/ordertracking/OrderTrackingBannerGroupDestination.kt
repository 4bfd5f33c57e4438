package com.galrebex.navigation.destinations.ordertracking

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Destination for a screen that displays banner groups for an order
 */
@Serializable
public data class OrderTrackingBannerGroupDestination(
    val orderId: String,
    val bannerGroupId: Int
) : NavigationDestination
