/*
 * Sends analytics for the selected-services screen by mapping each user action or failure to a
 * fixed event string and passing it to the inherited DsbScreenTracker helpers. Those helpers get
 * the screen name, the tracker and the optional dealer through the constructor.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import app.servicebooking.tracking.DsbScreenTracker
import app.tracking.ScreenEventTracker
import booking.model.DealerModel

class SelectedServicesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    selectedDealer: DealerModel?,
) : DsbScreenTracker(screenName, baseAnalytics, selectedDealer) {

    fun trackUnableToFetchTransport(cause: String) {
        // The cause is appended to a fixed prefix. A cause of "timeout" is therefore reported as
        // "error_cause:timeout" under the transport error event.
        trackDsbError(ERROR_UNAVAILABLE_TRANSPORT, ERROR_TRANSPORT_CAUSE_PREFIX + cause)
    }

    fun trackSelectMainServices() {
        trackDsbInteraction(SELECT_MAIN_SERVICES)
    }

    fun trackAddAnotherService() {
        trackDsbInteraction(TAP_ADD_ANOTHER_SERVICE)
    }

    fun trackEdit() {
        trackDsbInteraction(TAP_EDIT_WHEN_MISSING_PRICE)
    }

    fun trackNext() {
        trackDsbInteraction(TAP_DONE)
    }

    fun trackScreenView() {
        trackDsbScreen()
    }

    private companion object {
        const val ERROR_UNAVAILABLE_TRANSPORT = "transport:unabletofetch"
        const val ERROR_TRANSPORT_CAUSE_PREFIX = "error_cause:"
        const val SELECT_MAIN_SERVICES = "select:main_services"
        const val TAP_ADD_ANOTHER_SERVICE = "tap:add another service"
        const val TAP_DONE = "tap:next"
        const val TAP_EDIT_WHEN_MISSING_PRICE = "tap:edit"
    }
}
