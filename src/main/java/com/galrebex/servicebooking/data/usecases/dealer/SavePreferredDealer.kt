package com.galrebex.servicebooking.data.usecases.dealer

import dealer.DealerSelector
import app.booking.dropoff.BookingFormState
import booking.model.DealerModel

/**
 * Use case for saving the selected dealer to the booking cache
 * @param bookingCache the cache the dealer is saved to
 */
fun DealerSelector.Companion.declare(bookingCache: BookingFormState) = DealerSelector { dealer: DealerModel ->
    bookingCache.setDealer(dealer)
}
