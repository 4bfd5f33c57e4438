/*
 * Sends the charge-schedule add, tap and toggle events through the ScreenAnalytics base's
 * trackInteraction, all under the category "charge".
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class DranoVoListAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    companion object {}

    private fun Boolean.toOnOff() = if (this) "on" else "off"

    /**
     * Builds the shared label for tap and toggle events: true gives "charge schedule:on|location
     * based" and false gives "charge schedule:off|location based".
     */
    fun scheduleLabel(isEnabled: Boolean) = "charge schedule:${isEnabled.toOnOff()}|location based"

    /**
     * Sent without a label, unlike the tap and toggle events.
     */
    fun trackAddSchedule() {
        trackInteraction(category = "charge", action = "tap add charge schedule")
    }

    fun trackTapSchedule(isEnabled: Boolean) {
        trackInteraction(
            category = "charge",
            action = "tap charge schedule",
            label = scheduleLabel(isEnabled),
        )
    }

    /**
     * The label carries the switch's new state, as passed from onDranoVoToggled.
     */
    fun trackToggleSchedule(isEnabled: Boolean) {
        trackInteraction(
            category = "charge",
            action = "toggle charge schedule",
            label = scheduleLabel(isEnabled),
        )
    }
}
