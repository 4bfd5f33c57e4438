package com.galrebex.privorio.ui.settings.charge

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every method sets the screen name before tracking, so the event is attributed to this screen.
 * All methods except trackView also attach the name as a ScreenName parameter.
 */
internal class PrivorioChargeSettingsAnalytics(
    private val screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackPermissionChangeError(error: Throwable) {
        setScreenName(screenName)
        trackError(
            viewCategory = "privorio",
            actionName = "cant change charging permissions error",
            throwable = error,
            AnalyticsParam.ScreenName.key to screenName
        )
    }

    fun trackView() {
        setScreenName(screenName)
        trackScreenView(
            viewCategory = "privorio",
        )
    }

    fun trackAddScheduleTap() {
        setScreenName(screenName)
        trackInteraction(
            viewCategory = "privorio",
            actionName = "tap add schedule",
            params = *arrayOf(AnalyticsParam.ScreenName.key to screenName)
        )
    }

    fun trackAmpLimitTap() {
        setScreenName(screenName)
        trackInteraction(
            viewCategory = "privorio",
            actionName = "tap amp limit",
            params = *arrayOf(AnalyticsParam.ScreenName.key to screenName)
        )
    }

    fun trackEditScheduleTap() {
        setScreenName(screenName)
        trackInteraction(
            viewCategory = "privorio",
            actionName = "tap edit schedule",
            params = *arrayOf(AnalyticsParam.ScreenName.key to screenName)
        )
    }

    /**
     * The action name carries the new state: turnOn = true gives "toggle charging schedule on",
     * false gives "toggle charging schedule off".
     */
    fun trackChargingScheduleToggle(turnOn: Boolean) {
        val enableState = if (turnOn) { "on" } else { "off" }
        setScreenName(screenName)
        trackInteraction(
            viewCategory = "privorio",
            actionName = "toggle charging schedule $enableState",
            params = *arrayOf(AnalyticsParam.ScreenName.key to screenName)
        )
    }

    /**
     * This uses the same on/off suffix as the toggle. For example, turnOn = false gives "error
     * turning charging schedule off".
     */
    fun trackChargingScheduleError(error: Throwable, turnOn: Boolean) {
        val enableState = if (turnOn) { "on" } else { "off" }
        setScreenName(screenName)
        trackError(
            viewCategory = "privorio",
            actionName = "error turning charging schedule $enableState",
            throwable = error,
            AnalyticsParam.ScreenName.key to screenName
        )
    }

    /**
     * isPublic = true gives "toggle anyone can charge permission on", false gives "toggle anyone
     * can charge permission off".
     */
    fun trackAnyoneCanChargeToggle(isPublic: Boolean) {
        val enableState = if (isPublic) { "on" } else { "off" }
        setScreenName(screenName)
        trackInteraction(
            viewCategory = "privorio",
            actionName = "toggle anyone can charge permission $enableState",
            params = *arrayOf(AnalyticsParam.ScreenName.key to screenName)
        )
    }

    companion object
}
