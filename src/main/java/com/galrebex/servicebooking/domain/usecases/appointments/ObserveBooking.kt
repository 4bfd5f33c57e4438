package com.galrebex.servicebooking.domain.usecases.appointments

import booking.model.AppointmentModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes one appointment as a StateFlow, which always holds a current value that may be null.
 */
fun interface ObserveBooking {

    operator fun invoke(): StateFlow<AppointmentModel?>
}
