/*
 * Turns user actions on the smart charging settings screen into screen-view, interaction and error
 * events, all filed under one fixed category, and forwards them through the ScreenAnalytics base
 * class. Each method is a one-line forward with a fixed action string. Only the toggle, save and
 * error events carry caller-supplied values.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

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
     * The toggle text is appended to the action, so passing "on" produces "toggle hourly energy
     * contract on".
     */
    fun trackHourlyContractToggle(toggle: String) = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "toggle hourly energy contract $toggle",
    )

    fun trackDelete() = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "tap delete smart charging",
    )

    fun trackConfirmDelete() = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "tap confirm delete smart charging",
    )

    fun trackCancelDelete() = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "tap cancel delete smart charging",
    )

    fun trackCancel() = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "tap cancel",
    )

    /**
     * The label wraps the value and adds the percent sign, so "80" becomes "minimum charge:80%";
     * pass the bare number.
     */
    fun trackSave(minimumCharge: String) = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "tap save",
        label = "minimum charge:$minimumCharge%",
    )

    fun trackSaveError(error: Throwable) = trackError(
        eventCategory = ANALYTICS_SCREEN_NAME,
        eventAction = "smart charging unable to save",
        eventError = error,
    )

    fun trackDepartureTimeTap() = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "tap departure time",
    )

    fun trackSliderMoved() = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "move slider minimum charge",
    )

    fun trackSearchBarTap() = trackInteraction(
        category = ANALYTICS_SCREEN_NAME,
        action = "tap search bar",
    )

    companion object {
        // This category is shared by every event here, and trackScreenOpened reports it in place
        // of the constructor's screenName.
        private const val ANALYTICS_SCREEN_NAME = "smart charging"
    }
}
