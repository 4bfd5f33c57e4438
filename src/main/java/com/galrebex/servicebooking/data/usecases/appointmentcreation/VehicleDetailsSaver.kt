/*
 * Implements VehicleDetailsHandler by writing the entered mileage and registration number into the
 * booking form state, the same fields the vehicle summary provider reads.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.VehicleDetailsHandler

internal class VehicleDetailsSaver(
    private val bookingCache: BookingFormState,
) : VehicleDetailsHandler {
    override fun onVehicleDetailsEntered(mileage: Int?, registrationNumber: String?) {
        // Null values are stored as given.
        bookingCache.setMileage(mileage)
        bookingCache.setRegistrationNumber(registrationNumber)
    }
}
