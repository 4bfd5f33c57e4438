/*
 * Wraps the screen-level tracker so the order tracking screen reports its screen view, carousel
 * swipes and failed car image, dealership and subscription loads, all under one shared event
 * category.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class OrderTrackingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCarouselSwipe() = trackInteraction(
        eventCategory = "cbv order tracking v2",
        eventAction = "swipe car image carousel"
    )

    /**
     * Passes the caught error through, so the tracked failure carries the exception and not just
     * the action name.
     */
    fun trackCarImageLoadError(error: Throwable) = trackError(
        eventCategory = "cbv order tracking v2",
        eventAction = "car image load error",
        eventError = error
    )

    fun trackDealershipFetchError(error: Throwable) = trackError(
        eventCategory = "cbv order tracking v2",
        eventAction = "dealership fetch error",
        eventError = error
    )

    fun trackSubscriptionFetchError(error: Throwable) = trackError(
        eventCategory = "cbv order tracking v2",
        eventAction = "subscription fetch error",
        eventError = error
    )

    fun trackScreenView() = trackScreenView("cbv order tracking v2")

    companion object
}
