package com.galrebex.service.booking.ui.views.bookingdetails

import kotlinx.coroutines.CoroutineScope

/**
 * Every call builds a new store with its own independent state.
 */
fun BookingDetailsContract.Defaults.createBookingDetailsStore(
    scope: CoroutineScope,
): BookingDetailsContract.BookingDetailsHandler = BookingDetailsStoreImpl(scope)
