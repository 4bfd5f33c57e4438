/*
 * The factory's declared return type is the concrete VehicleDetailsSaver, not the
 * VehicleDetailsHandler interface.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.VehicleDetailsHandler

internal fun VehicleDetailsHandler.Companion.createVehicleDetailsSaver(
    bookingCache: BookingFormState,
): VehicleDetailsSaver = VehicleDetailsSaver(bookingCache)
