/*
 * Records charge-now analytics through the ScreenAnalytics base, tagging each event with the
 * screen name passed to the constructor.
 */
package com.galrebex.car.charge.braderel.ui.chargenow

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ChargeNowScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    companion object;

    /**
     * Stored so both tracking methods can attach it as the screen-name parameter.
     */
    private val screenName4Check = screenName

    fun trackTap() {
        this.trackInteraction(
            "charge",
            "tap charge now",
            "",
            AnalyticsParam.screenName to screenName4Check,
        )
    }

    fun trackToggle(isEnabled: Boolean) {
        // For example, isEnabled true gives "charge now enabled"; this is sent as a custom
        // display, not an interaction.
        val message = "charge now ${if (isEnabled) "enabled" else "disabled"}"
        this.trackCustomDisplay(
            "charge",
            message,
            "",
            AnalyticsParam.screenName to screenName4Check,
        )
    }
}
