package com.galrebex.ordertracking.ui.welcome

import analytics.BaseAnalytics
import analyticsmodel.EventName
import analyticsmodel.EventParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import kotlinx.coroutines.runBlocking

/**
 * Order tracking v2 welcome view Analytics class
 *
 * @property supportsOrderTrackingUS checks if US Order Tracking is enabled
 * @constructor Creates the order tracking v2 welcome view analytics
 */
class OrderTrackingWelcomeViewAnalytics(
    screenName: String,
    firebaseScreenName: String,
    baseAnalytics: BaseAnalytics,
    private val supportsOrderTrackingUS: suspend () -> Boolean
) : ScreenAnalytics(screenName, baseAnalytics, firebaseScreenName = firebaseScreenName) {

    /**
     * @property eventCategory
     * If US Order Tracking is enabled, the [eventCategory] is "us order", otherwise
     * "cbv order tracking v2".
     *
     */
    private val eventCategory: String by lazy {
        // Blocks the calling thread until the suspend check returns, but only on first use.
        runBlocking {
            // Computed once by lazy, so later events keep this category even if the flag changes.
            if (supportsOrderTrackingUS()) "us order" else "cbv order tracking v2"
        }
    }

    companion object

    /**
     * Tracks if there is any error on loading the car image
     *
     * @param exception Exception
     * @param carImageUrl Image Url of the car being tracked.
     */
    fun trackImageLoadError(exception: Exception, carImageUrl: String) {
        trackError(eventCategory, "car image load error", exception)
        // Also logged as its own event under firebaseScreenName; a null exception message is sent
        // as an empty string.
        baseAnalytics.logEvent(
            firebaseScreenName, EventName("car_image_load_error"),
            EventParam("message") to exception.message.orEmpty(),
            EventParam("carImageUrl") to carImageUrl
        )
    }

    /**
     * Track screen view
     *
     */
    fun trackScreenView() = trackView(eventCategory)
}
