/*
 * Synchronous lookup that passes the id to the repository without checking it and returns the
 * nullable appointment unchanged; callers must handle null.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import booking.model.AppointmentModel
import app.booking.api.BookingRepository

internal class GetBookingByIdUseCaseImpl(private val repository: BookingRepository) :
    GetBookingByIdUseCase {
    override operator fun invoke(withId: String): AppointmentModel? {
        return repository.getBookingById(withId)
    }
}
