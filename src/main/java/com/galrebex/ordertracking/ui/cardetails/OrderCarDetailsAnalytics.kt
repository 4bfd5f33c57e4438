package com.galrebex.ordertracking.ui.cardetails

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics for the order car details screen
 *
 * @param screenName the screen name
 * @param baseAnalytics the underlying tracker
 */
class OrderCarDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) :
    ScreenAnalytics(
        screenName = screenName,
        baseAnalytics = baseAnalytics,
    ) {
    /**
     * Track car image swipe
     */
    fun trackCarImageSwipe() {
        // Every event here uses the literal category "us order", not the screenName passed to
        // the constructor.
        trackInteraction(
            eventCategory = "us order",
            eventAction = "swipe car image carousel",
            eventLabel = "",
        )
    }

    /**
     * Track car image load error
     */
    fun trackCarImageLoadError(error: Throwable) {
        // The error action is fixed; the label is built from the throwable.
        trackError(
            eventCategory = "us order",
            eventAction = "car image load error",
            eventError = error,
        )
    }

    /**
     * Track dealership fetch error
     *
     * @param error the cause of the failure
     */
    fun trackDealershipFetchError(error: Throwable) {
        trackError(
            eventCategory = "us order",
            eventAction = "dealership fetch error",
            eventError = error,
        )
    }

    /**
     * Track view retailer address tap
     */
    fun trackViewRetailerAddress() {
        trackInteraction(
            eventCategory = "us order",
            eventAction = "tap view retailer address",
            eventLabel = "",
        )
    }

    /**
     * Track retailer map tap
     */
    fun trackRetailerMapTap() {
        trackInteraction(
            eventCategory = "us order",
            eventAction = "tap retailer map",
            eventLabel = "",
        )
    }

    /**
     * Track call retailer
     */
    fun trackCallRetailer() {
        trackInteraction(
            eventCategory = "us order",
            eventAction = "tap call retailer",
            eventLabel = "",
        )
    }

    /**
     * Track screen view
     */
    fun trackScreenView() {
        trackScreenView("us order")
    }
}
