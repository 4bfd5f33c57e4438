/*
 * Sends service booking tracking events for the preferred retailer screen through the inherited
 * ScreenAnalytics helpers; every tap event shares the same category and label and differs only in
 * its action text.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class PreferredDealerAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackPhoneNumberTap() {
        trackInteraction("app_service_booking", "tap:phone number", "preferred_retailer")
    }

    fun trackNextTap() {
        trackInteraction("app_service_booking", "tap:next", "preferred_retailer")
    }

    fun trackSelectAnotherRetailerTap() {
        trackInteraction("app_service_booking", "tap:select another retailer", "preferred_retailer")
    }

    /**
     * The screen view is sent only when both values are non-null and not blank, so a dealer
     * missing either field is never tracked.
     */
    fun trackPreferredRetailer(name: String?, parmaCode: String?) {
        if (!name.isNullOrBlank() && !parmaCode.isNullOrBlank()) {
            trackScreenView(
                "app_service_booking",
                "preferred_retailer",
                *arrayOf(
                    DsbScreenTracker.dealerNameKey to name,
                    DsbScreenTracker.dealerInfoKey to parmaCode
                )
            )
        }
    }

}
