/*
 * Assembles a BookingRepository from a bookings API source, an AppointmentState cache and a
 * PreparedBookingMapper.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.api.BookingRepository
import app.booking.dropoff.AppointmentState
import app.booking.mapper.PreparedBookingMapper
import com.galrebex.servicebooking.data.api.source.BookingsApiSource

/**
 * The arguments reach BookingsRepositoryImpl in the order they are declared here.
 */
fun createBookingsRepository(
	bookingsApiSource: BookingsApiSource,
	appointmentListCache: AppointmentState,
	preparedBookingMapper: PreparedBookingMapper,
): BookingRepository =
	BookingsRepositoryImpl(
		bookingsApiSource,
		appointmentListCache,
		preparedBookingMapper,
	)
