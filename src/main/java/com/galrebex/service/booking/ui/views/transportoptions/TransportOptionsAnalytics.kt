/*
 * Sends analytics for the transport options screen through the inherited trackInteraction and
 * trackStatus, tagging the next tap, a card selection and the subscreen load with fixed event
 * strings.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import app.tracking.ScreenEventTracker
import booking.model.DealerModel
import app.servicebooking.tracking.DsbScreenTracker

class TransportOptionsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackNextTap() {
        trackInteraction("subscreen|tap:next", "cdropoff")
    }

    fun trackCardSelect() {
        trackInteraction("card|select")
    }

    fun trackLoad() {
        trackStatus("subscreen|load", "onsite|collection")
    }
}
