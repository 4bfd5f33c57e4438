/*
 * Reports what happens on the order tracking landing screen (taps, order status, screen views,
 * retailer card display and errors) to analytics. Most tap methods send a categorized event
 * through the inherited trackEvent, and several also log a named event under firebaseScreenName
 * through baseAnalytics. The category is chosen once, on first access to eventCategory, by
 * blocking on the suspend supportsOrderTrackingUS check. That means the first tracking call pays
 * for the check on its calling thread.
 */
package com.galrebex.ordertracking.ui.landing

import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import analyticstracking.AnalyticsTracker
import com.galrebex.ordertracking.model.Order
import com.galrebex.presentation.volvo.ScreenAnalytics
import kotlinx.coroutines.runBlocking

class OrderTrackingLandingViewAnalytics(
    screenName: String,
    baseAnalytics: AnalyticsTracker,
    firebaseScreenName: String,
    private val supportsOrderTrackingUS: suspend () -> Boolean,
) : ScreenAnalytics(screenName, baseAnalytics, firebaseScreenName = firebaseScreenName) {
    /**
     * Being lazy, the suspend check runs once and its result is cached for this instance, so a
     * later change in support is not picked up; runBlocking holds the calling thread until the
     * check returns. For example, true yields "us order".
     */
    val eventCategory: String by lazy {
        if (runBlocking { supportsOrderTrackingUS() }) ORDER_TRACKING_US_EVENT_CATEGORY
        else ORDER_TRACKING_EVENT_CATEGORY
    }

    fun trackImInTheCarTap() {
        trackEvent(eventCategory, "tap im in the car")
        // The same tap also emits a pairing event with source "order status", so one tap produces
        // events in two categories.
        trackEvent("pairing initial", "tap add car", params = *arrayOf(AnalyticsParam.source() to "order status"))
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("tap_im_in_the_car"))
    }

    fun trackRetailerAddressTap() {
        trackEvent(eventCategory, "tap view retailer address")
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("tap_retailer_address"))
    }

    fun trackRetailerCallTap() {
        trackEvent(eventCategory, "tap call retailer")
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("tap_retailer_phone"))
    }

    fun trackViewVehiclesTap() {
        trackEvent(eventCategory, "tap view vehicles")
    }

    fun trackTrackOrderTap() {
        trackEvent(eventCategory, "tap track order")
    }

    /**
     * A null status is reported as "unknown order status", and a null vehicle or type gives the
     * label "type:".
     */
    fun trackOrderStatus(order: Order) {
        trackStatus(
            eventCategory,
            order.status ?: "unknown order status",
            "type:${order.vehicle?.type ?: ""}"
        )
    }

    /**
     * Uses track with an explicit parameter map instead of logEvent, passing the screen name as a
     * parameter rather than as the first argument.
     */
    fun trackRetailerInfoCardShown() {
        baseAnalytics.track(
            AnalyticsEvent("retailer_info_card"),
            mapOf(
                AnalyticsParam.screenName() to firebaseScreenName,
                AnalyticsParam.uxAction() to "ux|show"
            )
        )
    }

    fun trackScreenShown(isOnboarding: Boolean) {
        // Must run before trackScreenView so that the view is reported under the chosen name:
        // "order onboarding" when onboarding, "order status" otherwise.
        screenName = if (isOnboarding) ORDER_STATUS_ONBOARDING_SCREEN_NAME else ORDER_STATUS_SCREEN_NAME
        trackScreenView(eventCategory)
    }

    fun trackCarImageLoadError(error: Exception) {
        trackError(eventCategory, "car image load error", error)
        // A null exception message is sent as an empty string.
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("car_image_load_error"), AnalyticsParam.errorMessage() to (error.message ?: ""))
    }

    /**
     * Only the named event is logged here, with no categorized trackEvent.
     */
    fun trackDealershipFetchError(error: Throwable) {
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("order_dealership_fetch"), AnalyticsParam.errorMessage() to (error.message ?: ""))
    }

    fun trackGuideItemTap(topic: String, item: String) {
        // Builds the label from both values, e.g. topic "charging" and item "home" give
        // "topic:charging|item:home".
        trackEvent(eventCategory, "tap guide item", "topic:$topic|item:$item")
    }

    fun trackCustomizeTap() {
        trackEvent(eventCategory, "tap customize")
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("tap_customize"))
    }

    fun trackNotificationBellTap() {
        trackEvent(eventCategory, "tap notification bell")
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("tap_notification_bell"))
    }

    fun trackOrderDetailsTap() {
        trackEvent(eventCategory, "tap order details")
        baseAnalytics.logEvent(firebaseScreenName, AnalyticsEvent("tap_order_details"))
    }

    companion object {
        private const val ORDER_TRACKING_EVENT_CATEGORY = "cbv order tracking v2"
        private const val ORDER_TRACKING_US_EVENT_CATEGORY = "us order"
        private const val ORDER_STATUS_SCREEN_NAME = "order status"
        private const val ORDER_STATUS_ONBOARDING_SCREEN_NAME = "order onboarding"
    }
}
