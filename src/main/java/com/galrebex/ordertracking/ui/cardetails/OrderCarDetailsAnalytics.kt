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
        // Every event here uses the literal screen name "us order", not the screenName passed to
        // the constructor.
        trackInteraction(
            screenName = "us order",
            interactionLabel = "swipe car image carousel",
        )
    }

    /**
     * Track car image load error
     */
    fun trackCarImageLoadError(error: Throwable) {
        // The error label is fixed, and the throwable itself is passed along as the details.
        trackError(
            screenName = "us order",
            error = "car image load error",
            errorDetails = error,
        )
    }

    /**
     * Track dealership fetch error
     *
     * @param error the cause of the failure
     */
    fun trackDealershipFetchError(error: Throwable) {
        trackError(
            screenName = "us order",
            error = "dealership fetch error",
            errorDetails = error,
        )
    }

    /**
     * Track view retailer address tap
     */
    fun trackViewRetailerAddress() {
        trackInteraction(
            screenName = "us order",
            interactionLabel = "tap view retailer address",
        )
    }

    /**
     * Track retailer map tap
     */
    fun trackRetailerMapTap() {
        trackInteraction(
            screenName = "us order",
            interactionLabel = "tap retailer map",
        )
    }

    /**
     * Track call retailer
     */
    fun trackCallRetailer() {
        trackInteraction(
            screenName = "us order",
            interactionLabel = "tap call retailer",
        )
    }

    /**
     * Track screen view
     */
    fun trackScreenView() {
        trackScreenView("us order")
    }
}
