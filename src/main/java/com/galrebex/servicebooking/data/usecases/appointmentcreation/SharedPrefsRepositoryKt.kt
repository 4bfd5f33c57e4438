/*
 * Supplies an EventMarker implemented by DepartureTimesUnselectedDaysProviderKt, built around the
 * given SessionStore.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.EventMarker
import persistence.SessionStore

internal fun EventMarker.Companion.createSharedPrefsRepository(
    serviceBookingSharedPrefs: SessionStore,
): EventMarker = DepartureTimesUnselectedDaysProviderKt(serviceBookingSharedPrefs)
