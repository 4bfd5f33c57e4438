/*
 * Lists the three user actions the cancel-booking view sends to the orchestrator's onUiEvent.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

sealed interface CancelBookingUiEvent {
    data object CloseRequest : CancelBookingUiEvent
    data object CancelBookingRequest : CancelBookingUiEvent
    data object KeepBookingRequest : CancelBookingUiEvent
}
