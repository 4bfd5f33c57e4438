/*
 * Sends screen-view and interaction analytics for the amp limit screen, switching the inherited
 * screenName between the screen's own name and a fixed error-screen name before each event, so
 * every event is reported under the screen currently shown.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class PrivorioChargeAmpLimitAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Kept because error events overwrite the inherited screenName, and it must be restored
     * afterwards.
     */
    private val defaultScreenName = screenName

    fun trackScreenViewed() {
        screenName = defaultScreenName
        trackScreenView("privorio")
    }

    fun trackSetAmpLimitError(error: Throwable) {
        screenName = "cant set amp limit error"
        trackScreenView(
            "privorio",
            "error:${error.message}|code:"
        )
    }

    /**
     * Leaves screenName on the error name; calling trackScreenViewed next restores the default.
     */
    fun trackBackFromError() {
        screenName = "cant set amp limit error"
        trackErrorInteraction(
            category = "privorio",
            action = "tap go back",
            AnalyticsParam.screenName to "cant set amp limit error"
        )
    }

    fun trackCancel() {
        screenName = defaultScreenName
        trackInteraction(
            "privorio",
            "tap cancel amp limit",
            params = *arrayOf(AnalyticsParam.screenName to defaultScreenName)
        )
    }

    fun trackSave() {
        screenName = defaultScreenName
        trackInteraction(
            category = "privorio",
            action = "tap save amp limit",
            params = *arrayOf(AnalyticsParam.screenName to defaultScreenName)
        )
    }

    companion object
}
