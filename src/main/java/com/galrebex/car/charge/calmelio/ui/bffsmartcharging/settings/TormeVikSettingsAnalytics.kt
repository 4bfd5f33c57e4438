/*
 * Reports screen views, taps and errors for the smart charging settings and edit-location screens
 * through the inherited ScreenAnalytics helpers, with a service_provider extra handed in as base
 * extras. Every tracking method first calls setScreenName and then reports. The screen name is
 * therefore state shared across calls, and each method resets it before use.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class TormeVikSettingsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        screenName = screenName,
        baseAnalytics = baseAnalytics,
        baseExtras = arrayOf(AnalyticsParam("service_provider") to "ovo"),
    ) {
    /**
     * Kept because setScreenName calls in the other methods overwrite the current screen name, and
     * trackScreen restores the construction-time value from here.
     */
    private val mainScreenName = screenName

    /**
     * Sets the main screen name given at construction before reporting the view.
     */
    fun trackScreen() {
        setScreenName(mainScreenName)
        trackScreenView("smart charging uk")
    }

    fun trackEditDepartureTime() {
        setScreenName("smart charging edit")
        trackInteraction("smart charging uk", "tap edit departure time")
    }

    fun trackEditLocation() {
        setScreenName("smart charging edit")
        trackInteraction("smart charging uk", "tap edit location")
    }

    fun trackEditLocationScreen() {
        setScreenName("smart charging edit location")
        trackScreenView("smart charging uk")
    }

    fun trackCloseEditLocation() {
        setScreenName("smart charging edit location")
        trackInteraction("smart charging uk", "close screen")
    }

    fun trackEditMinimumCharge() {
        setScreenName("smart charging edit")
        trackInteraction("smart charging uk", "tap edit minimum charge")
    }

    fun trackSaveLocationError(error: Throwable) {
        setScreenName("smart charging edit")
        // Tags the error under the edit screen name, whatever screen name was set before.
        trackError("smart charging uk", "unable to save location", error)
    }

    companion object Factory
}
