/*
 * Sends screen-view, interaction and error events for the location setup screen, with a
 * service_provider parameter given to the base class at construction. Most methods choose the
 * event category from ukEligibility: "smart charging uk" when true and "smart charging set up"
 * otherwise. Several methods call setScreenName before tracking, so the screen name changes to a
 * result or search screen.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class TormeVikLocationAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val ukEligibility: Boolean,
    serviceProvider: String
) : ScreenAnalytics(screenName, baseAnalytics, arrayOf(AnalyticsParam("service_provider") to serviceProvider)) {

    fun trackScreenShown() {
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        trackScreenView(eventCategory = screenAnalytics)
    }

    fun trackContinueTapped() {
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        trackInteraction(
            eventCategory = screenAnalytics,
            eventAction = "tap continue",
        )
    }

    /**
     * Switches to the post-setup screen name (success for UK, congrats otherwise) but keeps the
     * setup category for the tap itself.
     */
    fun trackDoneTapped() {
        val screenPostAnalytics =
            if (ukEligibility) "smart charging set up success" else "smart charging set up congrats"
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        setScreenName(screenName = screenPostAnalytics)
        trackInteraction(
            eventCategory = screenAnalytics,
            eventAction = "tap done",
        )
    }

    /**
     * The hourly contract taps always use the non-UK category, whatever ukEligibility holds.
     */
    fun trackNoHourlyContractTapped() {
        trackInteraction(
            eventCategory = "smart charging set up",
            eventAction = "tap no hourly energy contract",
        )
    }

    /**
     * Logs the tap as an error interaction under the fail screen name, with a fixed category.
     */
    fun trackRetryTapped() {
        setScreenName(screenName = "smart charging set up fail")
        trackErrorInteraction(
            eventCategory = "smart charging set up",
            eventAction = "tap retry",
        )
    }

    fun trackSearchBarTapped() {
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        trackInteraction(
            eventCategory = screenAnalytics,
            eventAction = "tap search bar",
        )
    }

    fun trackYesHourlyContractTapped() {
        trackInteraction(
            eventCategory = "smart charging set up",
            eventAction = "tap yes hourly energy contract",
        )
    }

    /**
     * Picks the same screen name as trackDoneTapped but logs a screen view instead of a tap.
     */
    fun trackSetupSuccess() {
        setScreenName(screenName = if (ukEligibility) "smart charging set up success" else "smart charging set up congrats")
        trackScreenView(eventCategory = if (ukEligibility) "smart charging uk" else "smart charging set up")
    }

    fun trackSetupFailed() {
        setScreenName(screenName = "smart charging set up fail")
        trackScreenView(eventCategory = "smart charging set up")
    }

    /**
     * Always uses the UK category and adds an event label, after switching to the search screen
     * name.
     */
    fun trackSearchOpened() {
        setScreenName(screenName = "set up location search")
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap confirm exact location",
            extras = *arrayOf(AnalyticsParam.eventLabel to "set up smart charging location"),
        )
    }

    /**
     * UK and non-UK save failures are separate methods with different actions, so the caller picks
     * which one applies.
     */
    fun trackUkSaveLocationFailed(error: Throwable) = trackError(
        eventCategory = "smart charging uk",
        eventAction = "could not save location",
        eventError = error,
    )

    fun trackSetupSaveLocationFailed(error: Throwable) = trackError(
        eventCategory = "smart charging set up",
        eventAction = "location unable to save",
        eventError = error,
    )

    /**
     * The ukEligibility parameter shadows the property, so the category follows the argument. For
     * example, property true and argument false give "smart charging set up".
     */
    fun trackCloseScreen(ukEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging set up",
            eventAction = "close screen",
        )
    }

    companion object
}
