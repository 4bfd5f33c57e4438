/*
 * Declares vehicle-booking navigation: switching the current vehicle and opening a given booking's
 * details screen.
 */
package com.galrebex.service.booking.ui.navigation

import com.galrebex.servicebooking.domain.model.BookingDetailsParameters
import com.galrebex.servicebooking.domain.model.SwitchVehicleModel

interface VehicleBookingNavigation {

    fun switchVehicle(vehicle: SwitchVehicleModel)

    fun openBookingDetails(booking: BookingDetailsParameters)
}
