/*
 * Builds the store on the contract's companion, returning it only as the handler interface.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import kotlinx.coroutines.CoroutineScope

fun BookingDetailsContract.Companion.createBookingDetailsStore(
    scope: CoroutineScope,
): BookingDetailsContract.BookingDetailsHandler = BookingDetailsStoreImpl(scope)
