package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.LocationQueryFlowProvider

fun LocationQueryFlowProvider.Companion.createBookingFlowProvider(bookingCache: BookingFormState) =
    LocationQueryFlowProvider {
        // The query flow is read again on each invocation. The provider itself holds no state.
        getBookingFlow(
            bookingCache = bookingCache,
        )
    }

private fun getBookingFlow(bookingCache: BookingFormState) = bookingCache.query
