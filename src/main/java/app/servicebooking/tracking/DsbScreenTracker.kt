package app.servicebooking.tracking

import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

import booking.model.DealerModel
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

/**
 * Base analytics helper for DSB screens.
 *
 * Provides typed helpers that merge the dealer extras with any
 * screen-specific extras before forwarding to [trackNamedScreenView],
 * [trackInteraction], or [trackError].
 */
open class DsbScreenTracker(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {
    /** Pre-built dealer extras resolved from [selectedDealer] at construction time. */
    private val defaultExtras: Array<Pair<Analytics.AnalyticsParam, Any>> = if (selectedDealer != null) {
        // With a dealer, both keys are always sent, with null fields sent as "". With no dealer,
        // neither key is sent.
        arrayOf(
            dealerNameKey to (selectedDealer.name ?: ""),
            dealerInfoKey to (selectedDealer.parmaCode ?: ""),
        )
    } else {
        emptyArray()
    }

    /**
     * Tracks an error inside the DSB flow.
     *
     * @param eventAction Description of the failing action.
     * @param eventLabel  Optional short label for the failure; defaults to "".
     */
    fun trackDsbError(
        eventAction: String,
        eventLabel: String = "",
    ) {
        // Errors carry only the dealer extras and take no caller extras.
        trackError(
            eventCategory = ANALYTICS_EVENT_ACTION,
            eventAction = eventAction,
            eventLabel = eventLabel,
            extras = *defaultExtras,
        )
    }

    /**
     * Tracks an interaction. Optional [extras] are appended after the base set.
     *
     * @param extras Additional key-value pairs appended after the dealer extras.
     */
    fun trackDsbInteraction(
        eventAction: String,
        eventLabel: String = "",
        extras: Array<Pair<Analytics.AnalyticsParam, String>> = emptyArray(),
    ) {
        // Builds a new array on each call, dealer pairs first and caller pairs after, so
        // defaultExtras is never changed.
        trackInteraction(
            eventCategory = ANALYTICS_EVENT_ACTION,
            eventAction = eventAction,
            eventLabel = eventLabel,
            extras = *(defaultExtras + extras),
        )
    }

    /**
     * Tracks an entire screen view.
     *
     * @param eventAction   Interaction type; defaults to "load".
     * @param eventLabel    Label for the screen view; defaults to "".
     * @param extras        Additional key-value pairs merged with dealer extras.
     */
    fun trackDsbScreen(
        eventAction: String = "load",
        eventLabel: String = "",
        extras: Array<Pair<Analytics.AnalyticsParam, String>> = emptyArray(),
    ) {
        // The label is sent as the screen name and eventAction goes under
        // accountLinkCreationOption. For example, with a dealer and one caller extra the order is
        // dealer_name, dealer_info, accountLinkCreationOption to "load", then the caller pair.
        trackScreenView(
            eventCategory = ANALYTICS_EVENT_ACTION,
            eventLabel = eventLabel,
            extras = *((defaultExtras + listOf(AnalyticsParam.accountLinkCreationOption to eventAction)) + extras),
        )
    }

    companion object {
        /**
         * Passed as the flow argument, not as an event action.
         */
        private const val ANALYTICS_EVENT_ACTION = "app_service_booking"

        val dealerNameKey = AnalyticsParam("dealer_name")
        val dealerInfoKey = AnalyticsParam("dealer_info")
    }
}
