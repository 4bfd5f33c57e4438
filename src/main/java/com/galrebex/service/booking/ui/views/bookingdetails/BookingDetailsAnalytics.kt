/*
 * Records analytics events for the booking-details screen through the DsbScreenTracker helpers. It
 * sends one error event for a failed cancellation and interaction events for the transport type
 * and for cancel taps. Every label is a fixed string except in cancelCannot, which inserts the
 * cause it is given.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import booking.model.DealerModel
import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker

class BookingDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    selectedDealer = selectedDealer
) {
    /**
     * The cause is inserted as given after "error_cause:", so a cause of "timeout" produces the
     * label "error_cause:timeout".
     */
    fun cancelCannot(cause: String) {
        trackDsbError("cancel:cannot", "error_cause:$cause")
    }

    /**
     * The action is empty, so only the transportation_type label tells this event apart from
     * offsiteTransport.
     */
    fun onsiteTransport() {
        trackDsbInteraction(
            eventAction = "",
            eventLabel = "transportation_type=onsite"
        )
    }

    fun offsiteTransport() {
        trackDsbInteraction(
            eventAction = "",
            eventLabel = "transportation_type=offsite"
        )
    }

    /**
     * This uses the same cancel-tap action as cancelBookingOffsite, and the transport type in the
     * label separates the two.
     */
    fun cancelBookingOnsite() {
        trackDsbInteraction(
            eventAction = "tap:cancel_booking",
            eventLabel = "transportation_type=onsite"
        )
    }

    fun cancelBookingOffsite() {
        trackDsbInteraction(
            eventAction = "tap:cancel_booking",
            eventLabel = "transportation_type=offsite"
        )
    }
}
