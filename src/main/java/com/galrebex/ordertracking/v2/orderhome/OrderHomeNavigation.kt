/*
 * Turns order home actions into navigation: openOrderStatus and openCarSwitch push destinations
 * through NavigationController, and close hands off to the injected ScreenCloser.
 */
package com.galrebex.ordertracking.v2.orderhome

import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.navigation.destinations.ordertracking.OrderStatusDestination
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * It implements ScreenCloser itself by forwarding, so it can be passed wherever a closer is
 * expected.
 */
class OrderHomeNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser {
    fun openOrderStatus(orderId: OrderId) {
        navigation.navigateTo(OrderStatusDestination(orderId))
    }

    fun openCarSwitch() {
        navigation.navigateTo(CarSwitchBottomSheetDestination)
    }

    override fun close() {
        backNavigation.close()
    }
}
