/*
 * Sends analytics for the summary screen through DsbScreenTracker, which receives the screen name,
 * base tracker and selected dealer, and maps confirm, cancel, error and total-price events to
 * fixed action strings.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import app.tracking.ScreenEventTracker
import app.servicebooking.tracking.DsbScreenTracker
import booking.model.DealerModel

class AppointmentSummaryAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    /**
     * Tracks actual confirm interaction.
     */
    fun trackConfirmTap() {
        trackDsbInteraction("tap:confirm")
    }

    /**
     * Tracks confirm error.
     */
    fun trackConfirmError(cause: String) {
        // The cause is appended to a fixed prefix, so cause "timeout" is sent as
        // "error_cause:timeout".
        trackDsbError("confirm:cannot", "error_cause:$cause")
    }

    /**
     * Tracks cancel tap.
     */
    fun trackCancelTap() {
        trackDsbInteraction("tap:cancel")
    }

    /**
     * Tracks whether the total price is displayed.
     */
    fun trackTotalPriceDisplayed(isTotalPriceDisplayed: Boolean) {
        val action = if (isTotalPriceDisplayed) "totalprice:shown" else "totalprice:notshown"
        // Sent as a screen event rather than an interaction.
        trackDsbScreen(eventAction = action)
    }
}
