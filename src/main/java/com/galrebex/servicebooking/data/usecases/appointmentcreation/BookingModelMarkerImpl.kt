package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.BookingModelMarker

/**
 * The BookingModelMarker that createBookingCacheUseCase builds around the given BookingFormState.
 * BookingModelMarker declares no members, so this only holds the BookingFormState.
 */
internal class BookingModelMarkerImpl(
    private val bookingCache: BookingFormState,
) : BookingModelMarker
