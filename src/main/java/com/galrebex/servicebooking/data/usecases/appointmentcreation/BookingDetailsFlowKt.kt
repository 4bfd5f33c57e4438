/*
 * Builds a ServiceListFlowProvider that returns the booking form state's servicesList on each
 * invocation, passing it on without transforming it.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.ServiceListFlowProvider

internal fun ServiceListFlowProvider.Companion.createDetailsProvider(
    bookingCache: BookingFormState,
): ServiceListFlowProvider = ServiceListFlowProvider {
    bookingDetailsFlow(bookingCache)
}

private fun bookingDetailsFlow(bookingCache: BookingFormState) = bookingCache.servicesList
