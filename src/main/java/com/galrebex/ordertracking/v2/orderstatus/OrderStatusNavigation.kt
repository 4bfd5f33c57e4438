/*
 * Turns screen actions into navigation calls. These open an order's detail or history screen, or a
 * URL as a custom tab, and each goes through the NavigationController. Closing the screen is fully
 * delegated to the injected ScreenCloser.
 */
package com.galrebex.ordertracking.v2.orderstatus

import com.galrebex.navigation.destinations.ordertracking.OrderDetailDestination
import com.galrebex.navigation.destinations.ordertracking.OrderHistoryDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class OrderStatusNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation {

    fun openOrderDetail(orderId: OrderId) {
        navigation.navigateTo(destination = OrderDetailDestination(orderId))
    }

    fun openOrderHistory(orderId: OrderId) {
        navigation.navigateTo(destination = OrderHistoryDestination(orderId))
    }

    /**
     * The url is passed on as given, with no check here.
     */
    fun openUrl(url: String) {
        navigation.navigateTo(destination = CustomTabsDestination(url))
    }
}
