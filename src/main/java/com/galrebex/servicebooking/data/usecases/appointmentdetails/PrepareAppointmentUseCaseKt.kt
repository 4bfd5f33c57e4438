/*
 * Builds a sync action that suspends until the booking is ready, but only when the single-click
 * check returns true; the ready callback does nothing.
 */
package com.galrebex.servicebooking.data.usecases.appointmentdetails

import teltavan.state2.ConsentSyncAction
import app.functiontypes.IsValidCheck
import booking.usecases.BookingReadyWaiter

fun ConsentSyncAction.Companion.create(
    singleClickBookingUseCase: IsValidCheck,
    prepareBookingUseCase: BookingReadyWaiter
): ConsentSyncAction = object : ConsentSyncAction {
    override suspend fun invoke() {
        if (singleClickBookingUseCase()) {
            prepareBookingUseCase.awaitBookingReady { }
        }
    }
}
