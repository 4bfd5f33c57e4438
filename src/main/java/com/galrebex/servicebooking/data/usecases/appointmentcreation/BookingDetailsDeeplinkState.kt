package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.BookingDetailsMarker
import subscriptions.helpers.FlagState

/**
 * The BookingDetailsMarker that createNavigationUseCase builds around the given FlagState.
 * BookingDetailsMarker declares no members, so this only holds the FlagState.
 */
internal class BookingDetailsDeeplinkState(
    private val navigationHelper: FlagState,
) : BookingDetailsMarker
