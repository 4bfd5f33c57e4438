/*
 * Each method sends one fixed label through the inherited ScreenAnalytics helpers, tagged with
 * screenName.
 */
package com.galrebex.presentation.ordertracking.orderdetails

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the order pages: events go under the screen name, the screen view is labelled with
 * the firebase screen name.
 */
class OrderDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val firebaseScreenName: String,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Both names go to the base overload, and extras are forwarded unchanged with the spread
     * operator.
     */
    override fun trackScreenView(vararg extras: Pair<Analytics.AnalyticsParam, Any>) =
        trackScreenView(screenName, firebaseScreenName, *extras)

    /**
     * The three values are joined with semicolons. For example, status "DELIVERED", carType "BEV"
     * and salesModel "LEASE" give "DELIVERED;BEV;LEASE". A semicolon inside a value cannot be told
     * apart from a separator.
     */
    fun trackOrderStatus(status: String, carType: String, salesModel: String) =
        trackStatus(screenName, "order status", "$status;$carType;$salesModel")

    fun trackOpenDealerContact() = trackInteraction(screenName, "open dealer contact")

    fun trackNavigateFromOrder() = trackInteraction(screenName, "open order status")

    fun trackOpenExternalOrder() = trackInteraction(screenName, "open external order")

    fun trackOpenCarByVin() = trackInteraction(screenName, "open car")

    fun trackOpenFirstCarDetails() = trackInteraction(screenName, "open car details")
}
