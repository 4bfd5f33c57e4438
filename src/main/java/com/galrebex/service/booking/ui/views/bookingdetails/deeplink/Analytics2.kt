/*
 * Builds the contract's presenter as a BookingCachedProvider bound to the caller's coroutine
 * scope.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import kotlinx.coroutines.CoroutineScope

fun BookingDetailsDeeplinkContract.Companion.createPresenter(
    scope: CoroutineScope
): BookingDetailsDeeplinkContract.BookingDetailsDeeplinkPresenter =
    BookingCachedProvider(scope)
