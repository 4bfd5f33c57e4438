package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Every event from this class carries the service_provider parameter set to "nordpool".
 */
internal class TormeVikSettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseParams = arrayOf(
        AnalyticsParam("service_provider") to "nordpool",
    ),
) {
    fun trackScreenOpened() = trackScreenView(ANALYTICS_SCREEN_NAME)

    /**
     * toggle is appended verbatim after a space, so its exact text becomes part of the event name.
     */
    fun trackHourlyContractToggle(toggle: String) = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "toggle hourly energy contract $toggle",
    )

    fun trackDelete() = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "tap delete smart charging",
    )

    fun trackConfirmDelete() = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "tap confirm delete smart charging",
    )

    fun trackCancelDelete() = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "tap cancel delete smart charging",
    )

    fun trackCancel() = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "tap cancel",
    )

    /**
     * minimumCharge should hold the number only: "80" is sent as "minimum charge:80%".
     */
    fun trackSave(minimumCharge: String) = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "tap save",
        value = "minimum charge:$minimumCharge%",
    )

    fun trackSaveError(error: Throwable) = trackError(
        screenName = ANALYTICS_SCREEN_NAME,
        message = "smart charging unable to save",
        throwable = error,
    )

    fun trackDepartureTimeTap() = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "tap departure time",
    )

    fun trackSliderMoved() = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "move slider minimum charge",
    )

    fun trackSearchBarTap() = trackInteraction(
        screenName = ANALYTICS_SCREEN_NAME,
        name = "tap search bar",
    )

    companion object {
        // Events name this screen explicitly, so they are not tied to the screenName passed to the
        // constructor.
        private const val ANALYTICS_SCREEN_NAME = "smart charging"
    }
}
