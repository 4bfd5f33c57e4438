/*
 * Reports one event under the orders list's screen name: the user picking an order.
 */
package com.galrebex.presentation.ordertracking.orderslist

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class OrdersAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackOrderSelected() = trackInteraction(screenName, "order selected")
}
