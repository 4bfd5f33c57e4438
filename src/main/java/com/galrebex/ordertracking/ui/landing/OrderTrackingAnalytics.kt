/*
 * Records order-tracking analytics events through the ScreenAnalytics base class. Each public log
 * method supplies fixed event text and a screen name, and passes them to a private helper that
 * reorders them into the base class's screen-name-first calls. For most events the screen name is
 * the label resolved from the US order-tracking configuration flag. The order status and guide
 * group events build their label text from the Order or topic passed in. logBannerState changes
 * the base class screen name and then sends a screen view.
 */
package com.galrebex.ordertracking.ui.landing

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.ordertracking.model.Order
import com.galrebex.presentation.volvo.ScreenAnalytics

class OrderTrackingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val supportsOrderTrackingUS: HasConfigurationChecker
) : ScreenAnalytics(screenName, baseAnalytics) {

    companion object {
        /**
         * Reads the US configuration flag on every call; an instance calls it only once, through
         * screenLabel.
         */
        fun resolveScreenName(analytics: OrderTrackingAnalytics) = when {
            /**
             * If flag off, return default screen for v2.
             * If flag on, return US for v2.
             */
            analytics.supportsOrderTrackingUS.invoke() -> {
                "us order"
            }
            else -> "cbv order tracking v2"
        }
    }

    /**
     * Lazy, so the flag is read on the first getScreenName call and the label stays fixed for this
     * instance's life, even if the flag changes later.
     */
    private val screenLabel: String by lazy {
        resolveScreenName(this)
    }

    // The base class's screenName getter has the same JVM name.
    @JvmName("getResolvedScreenName")
    fun getScreenName() = screenLabel

    /**
     * The screen name given with each event is its category, the interaction, identifier or
     * status its action and the extras text its label.
     */
    private fun trackInteraction(
        interaction: String,
        screenName: String,
        params: Array<Pair<Analytics.AnalyticsParam, Any>> = emptyArray(),
        extras: String = "",
    ): Unit = trackInteraction(screenName, interaction, extras, extras = params)

    /**
     * Sends an empty string as the base call's third argument; the identifier becomes the second,
     * after the screen name.
     */
    private fun trackCustomDisplay(identifier: String, screenName: String): Unit =
        trackCustomDisplay(screenName, identifier, "")

    // The base class's call: unqualified, the same three strings would resolve to this helper again.
    private fun trackStatus(status: String, screenName: String, extras: String): Unit =
        super.trackStatus(screenName, status, extras, *emptyArray())

    /**
     * Only reorders arguments: screen name first, then identifier, then the exception.
     */
    private fun trackError(error: Exception, identifier: String, screenName: String): Unit =
        trackError(screenName, identifier, error)

    /**
     * Uses the fixed account linking screen name rather than the flag-resolved label, as
     * logConnectAccountLinking does.
     */
    fun logConnectVolvoCardTap() {
        trackInteraction(
            interaction = "tap connect your volvo card",
            screenName = "account linking"
        )
    }

    fun logConnectAccountLinking() {
        trackCustomDisplay(
            identifier = "connect your volvo card",
            screenName = "account linking"
        )
    }

    fun logTrackOrderTap() {
        trackInteraction(
            interaction = "tap track order",
            screenName = getScreenName()
        )
    }

    fun logViewVehiclesTap() {
        trackInteraction(
            interaction = "tap view vehicles",
            screenName = getScreenName()
        )
    }

    /**
     * Sends two events: the tap on the resolved screen, then an add-car tap on the pairing initial
     * screen carrying an extra screen-name parameter of order status.
     */
    fun logImInTheCarTap() {
        trackInteraction(
            interaction = "tap im in the car",
            screenName = getScreenName(),
        )
        trackInteraction(
            interaction = "tap add car",
            screenName = "pairing initial",
            params = arrayOf(
                AnalyticsParam.screenName to "order status",
            ),
        )
    }

    fun logCustomizeTap() {
        trackInteraction(
            interaction = "tap customize",
            screenName = getScreenName()
        )
    }

    fun logRetailerMapTap() {
        trackInteraction(
            interaction = "tap retailer map",
            screenName = getScreenName()
        )
    }

    fun logNotificationBellTap() {
        trackInteraction(
            interaction = "tap notification bell",
            screenName = getScreenName()
        )
    }

    fun logCallRetailerTap() {
        trackInteraction(
            interaction = "tap call retailer",
            screenName = getScreenName()
        )
    }

    fun logOrderDetailsTap() {
        trackInteraction(
            interaction = "tap order details",
            screenName = getScreenName()
        )
    }

    fun logViewRetailerAddressTap() {
        trackInteraction(
            interaction = "tap view retailer address",
            screenName = getScreenName()
        )
    }

    fun logGuideGroupTap(topic: String) {
        // With topic charging, the extras label becomes topic:charging|item:Group page.
        val item = "Group page"
        trackInteraction(
            interaction = "tap guide group",
            screenName = getScreenName(),
            extras = "topic:" + topic + "|item:" + item
        )
    }

    /**
     * A null order status is sent as unknown order status, and a null car or car type leaves the
     * label as just type:.
     */
    fun logOrderStatus(order: Order) {
        trackStatus(
            status = order.status ?: "unknown order status",
            screenName = getScreenName(),
            extras = "type:" + (order.car?.type ?: "")
        )
    }

    fun logBannerState(isOrderTrackingWithBannersEnabled: Boolean) {
        // False gives order status and true gives order onboarding; the base class screen name
        // changes before the screen view is sent.
        setScreenName(when {
            isOrderTrackingWithBannersEnabled == false -> "order status"
            else -> "order onboarding"
        })
        trackScreenView(getScreenName())
    }

    fun logCarImageLoadError(error: Exception) {
        trackError(
            error = error,
            identifier = "car image load error",
            screenName = getScreenName()
        )
    }
}
