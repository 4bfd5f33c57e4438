/*
 * Sends analytics events for the contact-details screen through the inherited dealer-aware
 * tracker, covering the Next tap and which fields arrived already filled in.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import app.tracking.ScreenEventTracker
import booking.model.DealerModel
import app.servicebooking.tracking.DsbScreenTracker

internal class UserContactDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    internal fun trackNextTapped() {
        trackDsbInteraction("tap:next")
    }

    internal fun trackPrefilledFields(prefilledFields: String) {
        trackDsbScreen(eventAction = "prefilled:$prefilledFields")
    }
}
