/*
 * Records analytics screen events for the install schedule success screen, changing the screen
 * name to the install-starting or install-scheduled state before each log call.
 */
package com.galrebex.car.software.ui.ota.success

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import ui.utils.formatDayAndTime
import ui.utils.logScreenLabel
import java.time.LocalDateTime

internal class OtaInstallScheduleAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun showInstallStarting() {
        setScreenName("car software installation starting shortly")
        logScreenLabel()
    }

    /**
     * The scheduled variant also logs the scheduled time, formatted as day and time, as the label.
     */
    fun showInstallScheduled(scheduledTime: LocalDateTime) {
        setScreenName("car software installation time scheduled")
        val dayOfTheWeekAndTime = formatDayAndTime(scheduledTime)
        logScreenLabel(dayOfTheWeekAndTime)
    }
}
