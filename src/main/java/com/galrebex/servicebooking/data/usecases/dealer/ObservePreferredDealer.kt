package com.galrebex.servicebooking.data.usecases.dealer

import dealer.DealerFlowProvider
import app.booking.dropoff.BookingFormState

/**
 * A use case for observing the preferred dealer in the booking cache.
 */
fun DealerFlowProvider.Companion.declare(bookingCache: BookingFormState) = DealerFlowProvider {
    // Gives the same cached selection that other use cases read through its current value.
    bookingCache.dealer
}
