/*
 * Turns user actions on the retailer-selection screen into calls on the inherited
 * DsbScreenTracker. Each method passes a fixed action string, and most also pass the
 * "select_retailer" label. Screen, interaction and error events go through trackDsbScreen,
 * trackDsbInteraction and trackDsbError. The class declares no fields of its own.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker

/**
 * The third superclass argument is always passed as null.
 */
class RetailerSelectionAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : DsbScreenTracker(screenName, baseAnalytics, null) {

    fun trackPickRetailerTap() {
        trackDsbScreen("tap:pick_retailer", "select_retailer")
    }

    fun trackRetailersListDrag() {
        trackDsbScreen("drag:retailers_list", "select_retailer")
    }

    fun trackRetailerSelected(name: String?, parmaCode: String?) {
        // The event is skipped when either value is null, empty or whitespace. For example, name
        // "X" with parmaCode " " sends nothing.
        if (!name.isNullOrBlank() && !parmaCode.isNullOrBlank()) {
            trackDsbInteraction(
                "tap:select_retailer", "select_retailer",
                arrayOf(dealerNameKey to name, dealerInfoKey to parmaCode)
            )
        }
    }

    fun trackExit() {
        // This is the only screen event sent without the "select_retailer" argument.
        trackDsbScreen("tap:exit")
    }

    fun trackSearchFirstCharacter() {
        trackDsbScreen("retailer_search|type:first_character", "select_retailer")
    }

    fun trackSearchLocationPicked() {
        trackDsbScreen("retailer_search|pick:location", "select_retailer")
    }

    fun trackBlueLocationIconTap() {
        trackDsbScreen("tap:blue_location_icon", "select_retailer")
    }

    fun trackCarPositionTap() {
        trackDsbScreen("retailer_search|tap:car_position", "select_retailer")
    }

    fun trackUserPositionTap() {
        trackDsbScreen("retailer_search|tap:user_position", "select_retailer")
    }

    fun trackUnableToFetchRetailers(cause: String) {
        // The cause is appended after "error_cause:", so cause "timeout" is sent as
        // "error_cause:timeout".
        trackDsbError("retailers:unabletofetch", "error_cause:$cause")
    }

    fun trackMapScroll() {
        trackDsbScreen("scroll:map", "select_retailer")
    }
}
