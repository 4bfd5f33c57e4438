/*
 * Resolves BookingRepository from a Koin scope and exposes its getBookingById as a plain lookup
 * function.
 */
package com.galrebex.servicebooking.domain.usecases.appointments

import app.booking.api.BookingRepository
import booking.model.AppointmentModel
import org.koin.core.scope.Scope

fun Scope.getBookingsRepository() = get<BookingRepository>()

fun Scope.getCachedBookingByIdUseCase(): (bookingId: String) -> AppointmentModel? {
    // Resolves the repository once per call and binds the reference to that instance.
    return this.getBookingsRepository()::getBookingById
}
