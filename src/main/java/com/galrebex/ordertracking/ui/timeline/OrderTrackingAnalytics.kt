/*
 * Sends the order screen's analytics events through the ScreenAnalytics base class. Most tap
 * methods record one interaction under the "us order" category. Image load failures go through
 * trackError together with the exception, and trackScreenView records the screen view under the
 * same name.
 */
package com.galrebex.ordertracking.ui.timeline

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class OrderTrackingAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    fun trackImageLoadError(error: Exception) {
        trackError("us order", "car image load error", error)
    }

    fun trackCustomizeTap() {
        trackInteraction("us order", "tap customize")
    }

    fun trackOrderDetailsTap() {
        trackInteraction("us order", "tap order details")
    }

    fun trackInTheCarTap() {
        trackInteraction("us order", "tap im in the car")
        // This tap also starts the car pairing funnel, so a single tap records two events: the
        // second is under "pairing initial" with origin "order status".
        trackInteraction("pairing initial", "tap add car", extras = arrayOf(AnalyticsParam.Origin to "order status"))
    }

    fun trackRetailerAddressTap() {
        trackInteraction("us order", "tap view retailer address")
    }

    fun trackRetailerMapTap() {
        trackInteraction("us order", "tap retailer map")
    }

    fun trackCallRetailerTap() {
        trackInteraction("us order", "tap call retailer")
    }

    fun trackScreenView() {
        trackScreenView("us order")
    }
}
