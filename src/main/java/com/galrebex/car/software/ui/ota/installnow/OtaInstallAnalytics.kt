/*
 * Records analytics events for the install-now screen: a screen view label, a tap on start
 * installation, and a failure event that carries the thrown error. Each call goes through logging
 * helpers tied to the ScreenAnalytics base, under the screen name given at construction.
 */
package com.galrebex.car.software.ui.ota.installnow

import ui.utils.formatDayAndTime
import ui.utils.logErrorEvent
import ui.utils.logEvent
import ui.utils.logScreenLabel
import com.galrebex.presentation.volvo.ScreenAnalytics
import java.time.Clock
import java.time.LocalDateTime
import app.tracking.ScreenEventTracker

private const val OTA_INSTALLATION_START_FAILED_ACTION = "car software update fail"
private const val OTA_INSTALLATION_START_TAP_ACTION = "tap start installation"

class OtaInstallAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val clock: Clock = Clock.systemDefaultZone()
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun logUpdateFailure(
        error: Throwable
    ) {
        logErrorEvent(
            eventAction = OTA_INSTALLATION_START_FAILED_ACTION,
            eventError = error
        )
    }

    fun trackScreenView() {
        logScreenLabel()
    }

    fun trackInstallationTapped() {
        // The label is the current day and time read from the injected clock, so passing a fixed
        // Clock pins the logged value.
        logEvent(
            eventAction = OTA_INSTALLATION_START_TAP_ACTION,
            eventLabel = formatDayAndTime(LocalDateTime.now(clock))
        )
    }
}
