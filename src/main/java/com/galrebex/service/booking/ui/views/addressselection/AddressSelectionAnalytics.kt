package com.galrebex.service.booking.ui.views.addressselection

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker
import booking.model.DealerModel

/**
 * Interaction labels are pipe-separated strings passed to trackDsbInteraction. Screen name and
 * dealer go to DsbScreenTracker.
 */
class AddressSelectionAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackInputFieldType() {
        trackDsbInteraction(interacted = "location|inputfield:type")
    }

    fun trackWithinServiceArea() {
        trackDsbInteraction(interacted = "location|message", interactElement = "within service area")
    }

    /**
     * wrongArea is inserted unescaped, so a value "X" yields "outside service area|collection|X",
     * and a pipe inside it adds a segment.
     */
    fun trackOutsideServiceArea(wrongArea: String) {
        trackDsbInteraction(interacted = "location|message", interactElement = "outside service area|collection|$wrongArea")
    }

    fun trackDropdownSelected() {
        trackDsbInteraction(interacted = "location|dropdown:selected")
    }

    fun trackUseMyLocationTap() {
        trackDsbInteraction(interacted = "tap:use_my_location")
    }

    fun trackUseThisAddressTap() {
        trackDsbInteraction(interacted = "tap:use this address")
    }
}
