/*
 * Reports analytics for the OTA schedule screen on top of ScreenAnalytics. It logs an error event
 * when setting the time fails, a screen label for the reschedule or schedule variant, and tap
 * events that carry the chosen time formatted as day and time.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.presentation.volvo.ScreenAnalytics
import java.time.LocalDateTime
import app.tracking.ScreenEventTracker
import ui.utils.formatDayAndTime
import ui.utils.logErrorEvent
import ui.utils.logEvent
import ui.utils.logScreenLabel

internal class OtaScheduleAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun logSetTimeFailure(error: Throwable) {
        logErrorEvent("set scheduled time fail", error)
    }

    /**
     * Overwrites the inherited screenName before logging the label, and the new name stays set on
     * this instance afterwards.
     */
    fun logRescheduleUpdate() {
        screenName = "car software reschedule update"
        logScreenLabel()
    }

    fun logScheduleInstallation() {
        screenName = "schedule car software installation"
        logScreenLabel()
    }

    fun logTapSetNewTime(selectedTime: LocalDateTime) {
        logEvent(
            "tap set new time",
            formatDayAndTime(selectedTime)
        )
    }

    fun logTapSetTime(selectedTime: LocalDateTime) {
        logEvent(
            "tap set time",
            formatDayAndTime(selectedTime)
        )
    }
}
