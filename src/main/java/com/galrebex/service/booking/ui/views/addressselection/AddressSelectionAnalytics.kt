/*
 * Sends address-selection interaction events through the inherited trackDsbInteraction. Each
 * method fixes an event action string and, for the coverage messages, a label. The screen name,
 * tracker and optional dealer pass straight to DsbScreenTracker.
 */
package com.galrebex.service.booking.ui.views.addressselection

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker
import booking.model.DealerModel

class AddressSelectionAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackInputFieldType() {
        trackDsbInteraction(eventAction = "location|inputfield:type")
    }

    fun trackWithinServiceArea() {
        trackDsbInteraction(eventAction = "location|message", eventLabel = "within service area")
    }

    /**
     * wrongArea is appended as given after the last pipe, so any pipe inside it adds another
     * segment to the label.
     */
    fun trackOutsideServiceArea(wrongArea: String) {
        trackDsbInteraction(eventAction = "location|message", eventLabel = "outside service area|collection|$wrongArea")
    }

    fun trackDropdownSelected() {
        trackDsbInteraction(eventAction = "location|dropdown:selected")
    }

    fun trackUseMyLocationTap() {
        trackDsbInteraction(eventAction = "tap:use_my_location")
    }

    fun trackUseThisAddressTap() {
        trackDsbInteraction(eventAction = "tap:use this address")
    }
}
