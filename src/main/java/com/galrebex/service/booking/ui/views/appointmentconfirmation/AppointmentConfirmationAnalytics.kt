/*
 * Tracks the confirmation screen. Screen views and the Done and add-to-calendar taps use the
 * inherited DsbScreenTracker calls with fixed labels. Purchases go to the separate in-app tracker
 * as an event built by toAnalyticsEvent.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import booking.model.AppointmentModel
import booking.model.DealerModel
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import app.logging.logException
import app.analytics7.AnalyticsTracker
import app.tracking.ScreenEventTracker
import app.servicebooking.tracking.DsbScreenTracker

internal class AppointmentConfirmationAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
    private val inAppMessageAnalytics: AnalyticsTracker,
    private val priceTextHelper: PriceFormatter,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackPurchase(appointment: AppointmentModel) {
        // Any exception while the event is built or sent is logged and dropped, so callers never
        // see it.
        try {
            inAppMessageAnalytics.trackPurchase(appointment.toAnalyticsEvent(priceTextHelper))
        } catch (error: Exception) {
            logException("trackPurchase()", error)
        }
    }

    fun trackAddToCalendar() {
        trackDsbInteraction("tap:add_to_calendar")
    }

    fun trackDone() {
        trackDsbInteraction("tap:done")
    }

    fun trackScreenView() {
        trackDsbScreen()
    }
}
