package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * TelviMexEntryCardAnalytics
 * Tracking for the view
 */
class TelviMexEntryCardAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Tracking for when a timer is toggled on or off
     *
     * @param isEnabled True if the timer is enabled
     */
    fun trackToggleSchedule(isEnabled: Boolean) {
        // The category is always "charge" for both events in this class; only the action differs
        // between toggle and tap.
        trackInteraction(
            category = "charge",
            action = "toggle charge schedule",
            label = buildGarleTiaLabel(isEnabled)
        )
    }

    /**
     * Tracking for when the list item is clicked and open the specific timer view
     *
     * @param isEnabled True if the timer is enabled
     */
    fun trackTapSchedule(isEnabled: Boolean) {
        trackInteraction(
            category = "charge",
            action = "tap charge schedule",
            label = buildGarleTiaLabel(isEnabled)
        )
    }

    /**
     * Example: isEnabled true gives "charge schedule:on|global". The "|global" suffix is fixed
     * because this card only shows the global timer.
     */
    fun buildGarleTiaLabel(isEnabled: Boolean): String {
        return "charge schedule:${isEnabled.toOnOffText()}|global"
    }

    /**
     * Maps true to "on" and false to "off" for the schedule label.
     */
    private fun Boolean.toOnOffText(): String = if (this) "on" else "off"

    companion object
}
