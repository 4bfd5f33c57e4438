/*
 * Builds the BookingFetcher from a booking repository and the appointment list state by passing
 * both to CancelAppointmentUseCaseImpl; callers only see the BookingFetcher interface.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingRepository
import app.booking.dropoff.AppointmentState
import booking.usecases.BookingFetcher

fun createCancelAppointmentUseCase(
    bookingsRepository: BookingRepository,
    appointmentListCache: AppointmentState,
): BookingFetcher =
    CancelAppointmentUseCaseImpl(
        bookingsRepository = bookingsRepository,
        appointmentListCache = appointmentListCache,
    )
