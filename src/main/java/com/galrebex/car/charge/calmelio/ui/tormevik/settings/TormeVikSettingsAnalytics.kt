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
    baseExtras = arrayOf(
        AnalyticsParam("service_provider") to "nordpool",
    ),
) {
    fun trackScreenOpened() = trackScreenView(ANALYTICS_SCREEN_NAME)

    /**
     * toggle is appended verbatim after a space, so its exact text becomes part of the event name.
     */
    fun trackHourlyContractToggle(toggle: String) = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "toggle hourly energy contract $toggle",
    )

    fun trackDelete() = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "tap delete smart charging",
    )

    fun trackConfirmDelete() = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "tap confirm delete smart charging",
    )

    fun trackCancelDelete() = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "tap cancel delete smart charging",
    )

    fun trackCancel() = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "tap cancel",
    )

    /**
     * minimumCharge should hold the number only: "80" is sent as "minimum charge:80%".
     */
    fun trackSave(minimumCharge: String) = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "tap save",
        value = "minimum charge:$minimumCharge%",
    )

    fun trackSaveError(error: Throwable) = trackError(
        eventCategory = ANALYTICS_SCREEN_NAME,
        eventAction = "smart charging unable to save",
        eventError = error,
    )

    fun trackDepartureTimeTap() = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "tap departure time",
    )

    fun trackSliderMoved() = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "move slider minimum charge",
    )

    fun trackSearchBarTap() = trackInteraction(
        eventCategory = ANALYTICS_SCREEN_NAME,
        name = "tap search bar",
    )

    companion object {
        // Events name this screen explicitly, so they are not tied to the screenName passed to the
        // constructor.
        private const val ANALYTICS_SCREEN_NAME = "smart charging"
    }
}
