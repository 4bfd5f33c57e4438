package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.AgreementStore
import booking.usecases.BookingMarker

/**
 * The BookingMarker that createLuxeAppointmentUseCase builds around the given AgreementStore.
 * BookingMarker declares no members, so this only holds the AgreementStore.
 */
internal class LuxeAppointmentMarkerImpl(
    private val luxeAppointmentCache: AgreementStore,
) : BookingMarker
