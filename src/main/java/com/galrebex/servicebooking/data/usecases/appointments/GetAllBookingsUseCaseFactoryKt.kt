/*
 * Factory that wraps the booking repository in the implementation exposing the observable list of
 * all bookings.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import app.booking.api.BookingRepository

fun createGetAllBookingsUseCase(bookingsRepository: BookingRepository): ObserveBookings {
    return GetAllBookingsUseCaseImpl(bookingsRepository)
}
