package com.galrebex.service.booking.ui.views

/**
 * Sealed, so a when over ViewEvent needs no else branch.
 */
sealed interface ViewEvent {
    data object StartBookingFlow : ViewEvent

    data object Cancel : ViewEvent
}
