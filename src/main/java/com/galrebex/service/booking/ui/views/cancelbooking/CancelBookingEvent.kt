package com.galrebex.service.booking.ui.views.cancelbooking

/**
 * Sealed, so a `when` over events must cover all three. As data objects, they compare equal and
 * print by name.
 */
sealed interface CancelBookingEvent {
    data object Close : CancelBookingEvent
    data object CancelBooking : CancelBookingEvent
    data object KeepBooking : CancelBookingEvent
}
