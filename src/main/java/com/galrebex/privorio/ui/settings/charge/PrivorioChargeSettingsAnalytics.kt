/*
 * Reports the charge settings screen's views, taps, toggles and errors to analytics. Every method
 * first calls setScreenName with the name given at construction, then sends one event under the
 * category "privorio". Taps, toggles and errors also attach that name as a ScreenName parameter.
 * Toggle and schedule-error events add an on/off word to the action text, taken from their Boolean
 * argument.
 */
package com.galrebex.privorio.ui.settings.charge

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class PrivorioChargeSettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Errors are sent through trackError, which takes the Throwable as well as the category,
     * action and ScreenName parameter.
     */
    fun trackPermissionChangeError(error: Throwable) {
        setScreenName(screenName)
        trackError(
            eventCategory = "privorio",
            eventAction = "cant change charging permissions error",
            eventError = error,
            AnalyticsParam.ScreenName to screenName
        )
    }

    /**
     * This is the only event sent without a ScreenName parameter; only the "privorio" category is
     * given.
     */
    fun trackView() {
        setScreenName(screenName)
        trackScreenView("privorio")
    }

    fun trackAddScheduleTap() {
        setScreenName(screenName)
        trackInteraction(
            category = "privorio",
            action = "tap add schedule",
            params = *arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    fun trackAmpLimitTap() {
        setScreenName(screenName)
        trackInteraction(
            category = "privorio",
            action = "tap amp limit",
            params = *arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    fun trackEditScheduleTap() {
        setScreenName(screenName)
        trackInteraction(
            category = "privorio",
            action = "tap edit schedule",
            params = *arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    fun trackChargingScheduleToggle(turnOn: Boolean) {
        // For example, turnOn = true gives the action "toggle charging schedule on", and false
        // gives "toggle charging schedule off".
        val enableState = if (turnOn) { "on" } else { "off" }
        setScreenName(screenName)
        trackInteraction(
            category = "privorio",
            action = "toggle charging schedule $enableState",
            params = *arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    fun trackChargingScheduleError(error: Throwable, turnOn: Boolean) {
        // The same on/off mapping applies here: turnOn = false sends the action "error turning
        // charging schedule off", along with the error.
        val enableState = if (turnOn) { "on" } else { "off" }
        setScreenName(screenName)
        trackError(
            eventCategory = "privorio",
            eventAction = "error turning charging schedule $enableState",
            eventError = error,
            AnalyticsParam.ScreenName to screenName
        )
    }

    fun trackAnyoneCanChargeToggle(isPublic: Boolean) {
        // For example, isPublic = true sends "toggle anyone can charge permission on".
        val enableState = if (isPublic) { "on" } else { "off" }
        setScreenName(screenName)
        trackInteraction(
            category = "privorio",
            action = "toggle anyone can charge permission $enableState",
            params = *arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    companion object
}
