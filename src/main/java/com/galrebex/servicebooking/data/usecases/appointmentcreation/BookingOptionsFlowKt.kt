package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.DropOffOptionsFlowProvider

/**
 * Hands out the cache's drop-off option flow, reading the property on each invocation.
 */
internal fun DropOffOptionsFlowProvider.Companion.createOptionsProvider(
    bookingCache: BookingFormState,
): DropOffOptionsFlowProvider = DropOffOptionsFlowProvider {
    bookingOptionsFlow(bookingCache)
}

private fun bookingOptionsFlow(bookingCache: BookingFormState) = bookingCache.dropOffOption
