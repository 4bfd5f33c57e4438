/*
 * Reports edit-timer screen events through the trackInteraction and trackScreenView calls
 * inherited from ScreenAnalytics, all under the "climate" category. Save events carry a label that
 * combines a timer mode with the weekly-repeat flag, written as on or off.
 */
package com.galrebex.car.climate.ui.edittimer

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class EditTimerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackRepeatChange(repeatWeekly: Boolean) {
        trackSave("days", repeatWeekly)
    }

    fun trackDateChange() {
        trackSave("date", false)
    }

    /**
     * Example: trackRepeatChange(true) sends "climate timer mode:days|repeat weekly:on", while
     * trackDateChange always reports repeat weekly as off.
     */
    fun trackSave(timerMode: String, repeatWeekly: Boolean) {
        trackInteraction(
            "climate",
            "tap save",
            "climate timer mode:$timerMode|repeat weekly:${repeatWeekly.toOnOff()}",
        )
    }

    fun trackDelete() {
        trackInteraction(
            "climate",
            "tap delete",
        )
    }

    fun trackCancel() {
        trackInteraction(
            "climate",
            "tap cancel",
        )
    }

    fun trackScreenView() {
        trackScreenView("climate")
    }

    companion object {
        private fun Boolean.toOnOff() = if (this) "on" else "off"
    }
}
