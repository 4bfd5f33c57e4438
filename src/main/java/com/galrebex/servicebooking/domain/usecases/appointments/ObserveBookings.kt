package com.galrebex.servicebooking.domain.usecases.appointments

import booking.model.AppointmentModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the appointment list as a StateFlow, so a new collector gets the current list at once.
 */
fun interface ObserveBookings {

    operator fun invoke(): StateFlow<List<AppointmentModel>>
}
