package com.galrebex.servicebooking.domain.usecases.appointments

import booking.model.AppointmentModel

/**
 * Looks up a booking by its id; null when none is known.
 */
fun interface GetBookingByIdUseCase {
    operator fun invoke(withId: String): AppointmentModel?
}
