package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingRepository
import booking.usecases.BookingDetailsFetcher

/**
 * Builds a fetcher that hands each booking id straight to the repository lookup.
 */
fun BookingDetailsFetcher.Companion.createPreparedBookingFetcher(
    bookingsRepository: BookingRepository,
): BookingDetailsFetcher =
    BookingDetailsFetcher { id ->
        bookingsRepository.fetchBookingById(id)
    }
