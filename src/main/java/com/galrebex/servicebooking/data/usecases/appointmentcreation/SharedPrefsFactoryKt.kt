/*
 * Supplies a ProductMarker implemented by BookingDetailsUiState, constructed around the given
 * SessionStore.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.ProductMarker
import persistence.SessionStore

internal fun ProductMarker.Companion.createPrefsRepository(
    serviceBookingSharedPrefs: SessionStore,
): ProductMarker = BookingDetailsUiState(serviceBookingSharedPrefs)
