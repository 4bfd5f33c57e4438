package com.galrebex.servicebooking.data.usecases.time

import app.booking.dropoff.BookingFormState
import app.booking.AvailableTimesSource

/**
 * Each request for the flow calls bookingCache.observeBooking() again.
 */
internal fun AvailableTimesSource.Companion.provideBookingCacheFlow(
	bookingCache: BookingFormState
): AvailableTimesSource = AvailableTimesSource { bookingCacheFlow(bookingCache) }

private fun bookingCacheFlow(
	bookingCache: BookingFormState
) = bookingCache.observeBooking()
