/*
 * Reports consent-screen analytics through the inherited trackDsbScreen, either as a plain screen
 * view or as an accept or cancel tap tagged with a fixed action string.
 */
package com.galrebex.service.booking.ui.views.consent

import app.tracking.ScreenEventTracker
import booking.model.DealerModel
import app.servicebooking.tracking.DsbScreenTracker

class ConsentAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackAcceptTap() {
        trackDsbScreen("tap:accept")
    }

    fun trackCancelTap() {
        trackDsbScreen("tap:cancel")
    }

    fun trackScreenView() {
        trackDsbScreen()
    }
}
