/*
 * Reports the order status page's taps on the dealership and on contact dealer, and errors
 * labelled retailer, under its screen name.
 */
package com.galrebex.presentation.ordertracking.orderstatus

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class OrderStatusAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackDealershipClicked() = trackInteraction(screenName, "dealership")

    fun trackContactDealer() = trackInteraction(screenName, "contact dealer")

    fun trackError(error: Throwable) = trackError(screenName, "retailer", error)
}
