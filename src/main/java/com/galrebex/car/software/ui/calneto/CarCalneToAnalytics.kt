/*
 * Interaction tracking for the available software sheet. Each method sends one fixed label through
 * trackInteraction, under the screen name given at construction.
 */
package com.galrebex.car.software.ui.calneto

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class CarCalneToAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScheduleClicked() = trackInteraction("tap schedule")

    fun trackRescheduleClicked() = trackInteraction("tap reschedule")

    /**
     * The details action is reported with the install now label.
     */
    fun trackDetailsClicked() = trackInteraction("tap install now")

    fun trackSoftwareInfoClicked() = trackInteraction("tap release notes")

    fun trackCancelDialogOpened() = trackInteraction("tap cancel schedule")

    fun trackCancelDialogClosed() = trackInteraction("tap keep schedule")

    fun trackCancelConfirmed() = trackInteraction("tap confirm cancel schedule")

    fun trackCancelSucceeded() = trackInteraction("cancel schedule succeeded")

    /**
     * The label ends with the error's message. A null message shows up in the label as the text
     * "null".
     */
    fun trackCancelFailed(error: Throwable) = trackInteraction("cancel schedule failed: ${error.message}")

    fun trackInstallTimerShown() = trackInteraction("install timer shown")

    fun trackInstallTimerMissing() = trackInteraction("install timer missing")
}
