/*
 * Exposes the booking form state's timeSlot as an AvailableTimesSource.
 */
package com.galrebex.servicebooking.data.usecases.time

import app.booking.dropoff.BookingFormState
import app.booking.AvailableTimesSource

/**
 * Each request for the flow reads bookingCache.timeSlot again.
 */
internal fun AvailableTimesSource.Companion.provideBookingCacheFlow(
	bookingCache: BookingFormState
): AvailableTimesSource = AvailableTimesSource { bookingCacheFlow(bookingCache) }

/**
 * Private so only the provider above reaches timeSlot, and it adds no transformation.
 */
private fun bookingCacheFlow(
	bookingCache: BookingFormState
) = bookingCache.timeSlot
