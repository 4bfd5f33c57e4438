/*
 * Sends driving-journal analytics for one screen. Each public tap method passes a fixed page name,
 * an interaction context and an optional time-period label to a private helper. The helper
 * attaches a ui_version property and delegates to the tracking inherited from ScreenAnalytics.
 */
package app.vallevel.analytics

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

class ValleVelAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Builds a fresh one-element array on every call, tagging each event with ui_version set to
     * v2.
     */
    private fun uiVersionProperties(): Array<Pair<Analytics.AnalyticsParam, Any>> =
        arrayOf(AnalyticsParam("ui_version") to "v2")

    /**
     * The page name is the event category, the interaction context the action and the details
     * (none for a plain tap) the label.
     */
    @JvmName("trackPageInteraction")
    private fun trackInteraction(
        pageName: String,
        interactionContext: String,
        interactionDetails: String = "",
        properties: Array<Pair<Analytics.AnalyticsParam, Any>>,
    ) = trackInteraction(pageName, interactionContext, interactionDetails, extras = properties)

    /**
     * A plain tap sends no details, so the label falls back to the helper's empty-string default.
     */
    fun trackElectricityCardTap() = trackInteraction(
        pageName = "driving journal",
        interactionContext = "tap electricity card",
        properties = uiVersionProperties(),
    )

    fun trackElectricityRegenerationCardTap() = trackInteraction(
        pageName = "driving journal",
        interactionContext = "tap electricity regeneration card",
        properties = uiVersionProperties(),
    )

    fun trackFuelCardTap() = trackInteraction(
        pageName = "driving journal",
        interactionContext = "tap fuel card",
        properties = uiVersionProperties(),
    )

    /**
     * The caller's time period becomes the event label, under the "driving journal" category and
     * the "tap next" action.
     */
    fun trackNextTap(timePeriod: String) = trackInteraction(
        pageName = "driving journal",
        interactionContext = "tap next",
        interactionDetails = timePeriod,
        properties = uiVersionProperties(),
    )

    fun trackTimePeriodSelectorTap(timePeriod: String) = trackInteraction(
        pageName = "driving journal",
        interactionContext = "tap time period selector",
        interactionDetails = timePeriod,
        properties = uiVersionProperties(),
    )

    fun trackPreviousTap(timePeriod: String) = trackInteraction(
        pageName = "driving journal",
        interactionContext = "tap previous",
        interactionDetails = timePeriod,
        properties = uiVersionProperties(),
    )

    /**
     * Screen views use the same name as the interaction category but carry no ui_version property.
     */
    fun trackView() = trackScreenView("driving journal")

    companion object
}
