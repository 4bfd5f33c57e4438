/*
 * Sends the analytics events of the services list screen. Each method passes a fixed action and
 * label to the tracking helpers inherited from DsbScreenTracker, which is built with the screen
 * name, the base tracker and a selected dealer that may be null.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import app.tracking.ScreenEventTracker
import booking.model.DealerModel
import app.servicebooking.tracking.DsbScreenTracker

internal class ServicesListAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackSelectedCategories(maintenance: Boolean, repair: Boolean, others: Boolean) {
        // The selected flags are joined in a fixed order, so maintenance and repair without others
        // give "maintenance|repair|". With no flags set, the action is an empty string.
        val selectedCategories: String =
            (if (maintenance) "maintenance|" else "") +
                (if (repair) "repair|" else "") +
                (if (others) "other_services" else "")

        trackDsbInteraction(eventAction = selectedCategories)
    }

    fun trackFetchError(cause: String) {
        // The cause text goes into the label as given, after the "error_cause:" prefix.
        trackDsbError(eventAction = "services:unabletofetch", eventLabel = "error_cause:$cause")
    }

    fun trackOpenOtherServices() {
        trackDsbScreen(eventAction = "open", eventLabel = "other services")
    }

    fun trackAddonsFetchError() {
        trackDsbError(eventAction = "services_addons:unabletofetch")
    }

    fun trackSelectMainServices() {
        trackDsbScreen(eventAction = "select", eventLabel = "main services")
    }

    fun trackSelectOtherServices() {
        trackDsbScreen(eventAction = "select", eventLabel = "other services")
    }

    fun trackTapNext() {
        trackDsbScreen(eventAction = "tap:next")
    }
}
