/*
 * Builds a BookingDetailsMarker by handing the given FlagState to BookingDetailsDeeplinkState,
 * with no logic of its own.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.BookingDetailsMarker
import subscriptions.helpers.FlagState

fun BookingDetailsMarker.Companion.createNavigationUseCase(
    navigationHelper: FlagState,
): BookingDetailsMarker = BookingDetailsDeeplinkState(
    navigationHelper = navigationHelper,
)
