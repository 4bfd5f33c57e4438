package com.galrebex.service.booking.ui.views.nonconnectedappointments

import booking.model.AppointmentModel

/**
 * What the appointment list screen hands to its orchestrator: closing the screen, starting a new
 * booking, or opening the booking details of the tapped [SelectBooking.appointment].
 */
sealed interface NonConnectedAppointmentsEvent {
    data object Dismiss : NonConnectedAppointmentsEvent

    data object BookService : NonConnectedAppointmentsEvent

    data class SelectBooking(val appointment: AppointmentModel) : NonConnectedAppointmentsEvent
}
