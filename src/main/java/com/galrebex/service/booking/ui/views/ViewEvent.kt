/*
 * Closed set of the two UI events the orchestrator handles, which lets a when over ViewEvent be
 * exhaustive.
 */
package com.galrebex.service.booking.ui.views

sealed interface ViewEvent {
    data object StartBookingFlowEvent : ViewEvent

    data object CancelEvent : ViewEvent
}
