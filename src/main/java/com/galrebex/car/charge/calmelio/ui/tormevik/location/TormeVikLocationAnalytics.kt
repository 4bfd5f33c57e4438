package com.galrebex.car.charge.calmelio.ui.tormevik.location

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event carries a service_provider parameter fixed at construction.
 */
internal class TormeVikLocationAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val ukEligibility: Boolean,
    serviceProvider: String
) : ScreenAnalytics(screenName, baseAnalytics, arrayOf(AnalyticsParam("service_provider") to serviceProvider)) {

    fun trackScreenShown() {
        // UK-eligible flows report under "smart charging uk", all others under "smart charging set
        // up"; most methods below repeat this switch.
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        trackScreenView(screenName = screenAnalytics)
    }

    fun trackContinueTapped() {
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        trackInteraction(
            screenName = screenAnalytics,
            action = "tap continue",
        )
    }

    /**
     * Sets the screen name to the post-setup screen, then logs the tap against the setup screen
     * name.
     */
    fun trackDoneTapped() {
        val screenPostAnalytics =
            if (ukEligibility) "smart charging set up success" else "smart charging set up congrats"
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        setScreenName(screenName = screenPostAnalytics)
        trackInteraction(
            screenName = screenAnalytics,
            action = "tap done",
        )
    }

    /**
     * Hourly-contract taps are always logged under the non-UK screen name, whatever ukEligibility
     * holds.
     */
    fun trackNoHourlyContractTapped() {
        trackInteraction(
            screenName = "smart charging set up",
            action = "tap no hourly energy contract",
        )
    }

    /**
     * Switches the screen name to the failure screen, then logs retry as an error interaction.
     */
    fun trackRetryTapped() {
        setScreenName(screenName = "smart charging set up fail")
        trackErrorInteraction(
            screenName = "smart charging set up",
            action = "tap retry",
        )
    }

    fun trackSearchBarTapped() {
        val screenAnalytics = if (ukEligibility) "smart charging uk" else "smart charging set up"

        trackInteraction(
            screenName = screenAnalytics,
            action = "tap search bar",
        )
    }

    fun trackYesHourlyContractTapped() {
        trackInteraction(
            screenName = "smart charging set up",
            action = "tap yes hourly energy contract",
        )
    }

    fun trackSetupSuccess() {
        setScreenName(screenName = if (ukEligibility) "smart charging set up success" else "smart charging set up congrats")
        trackScreenView(screenName = if (ukEligibility) "smart charging uk" else "smart charging set up")
    }

    fun trackSetupFailed() {
        setScreenName(screenName = "smart charging set up fail")
        trackScreenView(screenName = "smart charging set up")
    }

    /**
     * The UK screen name is used here unconditionally, with a fixed event label.
     */
    fun trackSearchOpened() {
        setScreenName(screenName = "set up location search")
        trackInteraction(
            screenName = "smart charging uk",
            action = "tap confirm exact location",
            labels = arrayOf(AnalyticsParam.eventLabel to "set up smart charging location"),
        )
    }

    fun trackUkSaveLocationFailed(error: Throwable) = trackError(
        screenName = "smart charging uk",
        message = "could not save location",
        throwable = error,
    )

    fun trackSetupSaveLocationFailed(error: Throwable) = trackError(
        screenName = "smart charging set up",
        message = "location unable to save",
        throwable = error,
    )

    /**
     * This parameter shadows the ukEligibility property, so the caller's value picks the screen
     * name.
     */
    fun trackCloseScreen(ukEligibility: Boolean) {
        trackInteraction(
            screenName = if (ukEligibility) "smart charging uk" else "smart charging set up",
            action = "close screen",
        )
    }

    companion object
}
