package com.galrebex.service.booking.ui.views.nonconnectedappointments

/**
 * Navigation requests from the appointment list: back to the booking main screen, or to the booking
 * details of the appointment with [BookingDetails.id].
 */
sealed interface NavigatorEvent {
    data object NavigateToMain : NavigatorEvent

    data class BookingDetails(val id: String) : NavigatorEvent
}
