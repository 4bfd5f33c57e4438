package com.galrebex.ordertracking.ui.details

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event repeats the component name "cbv order tracking v2". Changing it in one place moves
 * only that event.
 */
internal class OrderTrackingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCarouselSwipe() = trackInteraction(
        componentName = "cbv order tracking v2",
        action = "swipe car image carousel"
    )

    /**
     * Each error tracker pairs a fixed error label with the caught throwable.
     */
    fun trackCarImageLoadError(error: Throwable) = trackError(
        componentName = "cbv order tracking v2",
        error = "car image load error",
        throwable = error
    )

    fun trackDealershipFetchError(error: Throwable) = trackError(
        componentName = "cbv order tracking v2",
        error = "dealership fetch error",
        throwable = error
    )

    fun trackSubscriptionFetchError(error: Throwable) = trackError(
        componentName = "cbv order tracking v2",
        error = "subscription fetch error",
        throwable = error
    )

    fun trackScreenView() = trackScreenView("cbv order tracking v2")

    companion object
}
