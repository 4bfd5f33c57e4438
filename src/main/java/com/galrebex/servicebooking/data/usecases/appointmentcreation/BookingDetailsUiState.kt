package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.ProductMarker
import persistence.SessionStore

/**
 * The ProductMarker that createPrefsRepository builds around the given SessionStore. ProductMarker
 * declares no members, so this only holds the SessionStore.
 */
internal class BookingDetailsUiState(
    private val serviceBookingSharedPrefs: SessionStore,
) : ProductMarker
