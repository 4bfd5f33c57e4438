/*
 * Sends the screen's view and interaction events through the ScreenAnalytics base, and every event
 * carries a service_provider parameter fixed at construction. Each of the three tracking methods
 * picks its category from the ukEligibility flag, so the same screen reports under one of two
 * categories.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics events of the legacy location search screen.
 *
 * See [TormeVikLegacySearchViewOrchestrator].
 */
internal class TormeVikLegacySearchAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ukEligibility: Boolean,
    serviceProvider: String,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(AnalyticsParam("service_provider") to serviceProvider),
) {
    /**
     * The orchestrator's setQuery calls this on every text change, so it fires once per edit
     * rather than once per search.
     */
    fun trackSearchEntered() =
        trackInteraction(
            category = if (ukEligibility) {
                SMART_CHARGING_UK_SET_UP
            } else {
                SMART_CHARGING_SET_UP
            },
            action = "enter text",
        )

    fun trackScreenShown() =
        trackScreenView(
            category = if (ukEligibility) {
                SMART_CHARGING_UK_SET_UP
            } else {
                SMART_CHARGING_SET_UP
            },
        )

    fun trackSuggestionTapped() =
        trackInteraction(
            category = if (ukEligibility) {
                SMART_CHARGING_UK_SET_UP
            } else {
                SMART_CHARGING_SET_UP
            },
            action = "tap search result",
        )

    companion object {
        // Used when ukEligibility is true; SMART_CHARGING_SET_UP is used otherwise.
        private const val SMART_CHARGING_UK_SET_UP = "smart charging uk"
        private const val SMART_CHARGING_SET_UP = "smart charging set up"
    }
}
