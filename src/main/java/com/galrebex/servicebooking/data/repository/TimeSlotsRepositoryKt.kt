/*
 * Factory that builds TimeSlotsRepositoryImpl from the time-slot API source, a ServiceHistoryState
 * passed as timeSlotCache, and a BookingFormState booking cache.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.BookingFormState
import app.booking.dropoff.ServiceHistoryState
import com.galrebex.servicebooking.data.api.source.TimeSlotsApiSource

fun createTimeSlotsRepository(
	timeSlotsApiSource: TimeSlotsApiSource,
	timeSlotCache: ServiceHistoryState,
	bookingCache: BookingFormState,
): TimeSlotsRepository = TimeSlotsRepositoryImpl(timeSlotsApiSource, timeSlotCache, bookingCache)
