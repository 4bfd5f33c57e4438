package com.galrebex.service.booking.ui.views.cancelbookingflow

sealed interface CancelBookingFlowUiEvent {

    /**
     * Closing without choosing. Navigation treats it the same as keeping the booking.
     */
    data object Close : CancelBookingFlowUiEvent

    /**
     * User presses cancel button.
     */
    data object CancelBooking : CancelBookingFlowUiEvent

    /**
     * User presses to continue
     */
    data object KeepBooking : CancelBookingFlowUiEvent
}
