package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.presentation.volvo.ScreenAnalytics
import java.time.LocalDateTime
import app.tracking.ScreenEventTracker
import ui.utils.CarSoftwareTelemetry

internal class OtaScheduleAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun logSetTimeFailure(error: Throwable) {
        CarSoftwareTelemetry.logErrorEvent(this, "set scheduled time fail", error)
    }

    fun logRescheduleUpdate() {
        screenName = "car software reschedule update"
        CarSoftwareTelemetry.logScreenLabel(this)
    }

    fun logScheduleInstallation() {
        screenName = "schedule car software installation"
        CarSoftwareTelemetry.logScreenLabel(this)
    }

    fun logTapSetNewTime(selectedTime: LocalDateTime) {
        CarSoftwareTelemetry.logEvent(
            this,
            "tap set new time",
            CarSoftwareTelemetry.formatDayAndTime(selectedTime)
        )
    }

    fun logTapSetTime(selectedTime: LocalDateTime) {
        CarSoftwareTelemetry.logEvent(
            this,
            "tap set time",
            CarSoftwareTelemetry.formatDayAndTime(selectedTime)
        )
    }
}
