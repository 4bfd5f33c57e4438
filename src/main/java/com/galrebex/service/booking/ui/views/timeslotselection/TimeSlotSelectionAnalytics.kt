/*
 * Turns time slot screen events into tracking calls. Each log method builds a fixed action string
 * and a colon- and pipe-delimited label, then hands them to one of the inherited DsbScreenTracker
 * methods for errors, interactions or screen views. The screen name, tracker and optional dealer
 * go straight to that base class.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import app.tracking.ScreenEventTracker
import booking.model.DealerModel
import app.servicebooking.tracking.DsbScreenTracker

internal class TimeSlotSelectionAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun logScheduleFetchError(cause: String) {
        trackDsbError(
            "schedule:unabletofetch",
            "error_cause:$cause",
        )
    }

    fun logDateViewed(dayName: String, availableTimeSlots: Int) {
        trackDsbInteraction(
            eventAction = "tap:date_viewed",
            eventLabel = "$dayName|slots_available:$availableTimeSlots",
        )
    }

    fun logCalendarMonthChange(monthsInAdvance: Int) {
        trackDsbInteraction(
            eventAction = "tap:change_calendar_month",
            eventLabel = "months_viewedinadvance:$monthsInAdvance",
        )
    }

    fun logNextTapped(loanerRequested: Boolean) {
        trackDsbInteraction(
            eventAction = "tap:next",
            eventLabel = if (loanerRequested) "loaner:requested" else "loaner:not requested",
        )
    }

    fun logAvailableSlots(
        timeSlotsAvailable: Boolean,
        daysAheadEarliestDay: String,
        availableDaysInMonth: String,
    ) {

        // For example, true, "3" and "12" give
        // slots_available|earliestdays:3|slots_available_days:12. Both day values arrive already
        // formatted as strings.
        trackDsbScreen(
            eventLabel = "${if (timeSlotsAvailable) "slots_available" else "no_slots"}|earliestdays:${daysAheadEarliestDay}|slots_available_days:$availableDaysInMonth",
        )
    }

    companion object
}
