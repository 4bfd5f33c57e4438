/*
 * Builds an ActionProvider that, on each call, packages the booking form's current mileage and
 * registration number into a VehicleInfo.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.model.VehicleInfo
import booking.usecases.ActionProvider

internal fun ActionProvider.Companion.createVehicleSummaryProvider(
    bookingCache: BookingFormState,
): ActionProvider = ActionProvider {
    vehicleSummary(bookingCache)
}

private fun vehicleSummary(bookingCache: BookingFormState): VehicleInfo {
    // Both values are read at call time, so later edits only show up on the next call.
    return VehicleInfo(
        mileage = bookingCache.mileage.value,
        registrationNumber = bookingCache.registrationNumber.value,
    )
}
