/*
 * Each method sends one fixed label through the inherited ScreenAnalytics helpers with screenName.
 * Close, retailer contact, order details and car taps go out as interactions; a failure goes out
 * as an error.
 */
package com.galrebex.presentation.ordertracking.orderstatusv2

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * What the order status page reports: its buttons and a failed retailer lookup.
 */
class OrderStatusAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackClose() = trackInteraction(screenName, "close")

    fun trackRetailerContact() = trackInteraction(screenName, "retailer contact")

    fun trackOrderDetails() = trackInteraction(screenName, "order details")

    fun trackCarClicked() = trackInteraction(screenName, "car")

    /**
     * The throwable is passed on unchanged, with the label retailer.
     */
    fun trackError(error: Throwable) = trackError(screenName, "retailer", error)
}
