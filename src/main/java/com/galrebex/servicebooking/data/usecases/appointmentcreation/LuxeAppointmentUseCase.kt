/*
 * Builds a BookingMarker, visible only inside this module, by wrapping the given AgreementStore in
 * LuxeAppointmentMarkerImpl.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.AgreementStore
import booking.usecases.BookingMarker

internal fun BookingMarker.Companion.createLuxeAppointmentUseCase(luxeAppointmentCache: AgreementStore): BookingMarker =
    LuxeAppointmentMarkerImpl(luxeAppointmentCache)
