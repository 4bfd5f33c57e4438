package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.EventMarker
import persistence.SessionStore

/**
 * The EventMarker that createSharedPrefsRepository builds around the given SessionStore.
 * EventMarker declares no members, so this only holds the SessionStore.
 */
internal class DepartureTimesUnselectedDaysProviderKt(
    private val serviceBookingSharedPrefs: SessionStore,
) : EventMarker
