package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingRepository
import booking.model.PreparedBookingModel
import booking.usecases.BookingDetailsFetcher

/**
 * Builds a fetcher that hands each booking id straight to the repository lookup.
 */
fun BookingDetailsFetcher.Companion.createPreparedBookingFetcher(
    bookingsRepository: BookingRepository,
): BookingDetailsFetcher =
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    object : BookingDetailsFetcher {
        override suspend fun invoke(id: String): Result<PreparedBookingModel> = bookingsRepository.fetchBookingById(id)
    }
