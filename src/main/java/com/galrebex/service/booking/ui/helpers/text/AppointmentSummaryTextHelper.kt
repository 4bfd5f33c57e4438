/*
 * Contract for turning an appointment, its optional vehicle and pickup location, a valet-session
 * flag, an optional PST resource value and a preferred flag into display strings.
 */
package com.galrebex.service.booking.ui.helpers.text

import booking.model.AppointmentModel
import booking.model.Location as LocationInfo
import booking.model.VehicleModel

interface AppointmentSummaryTextHelper {
    fun getVehicleSummary(vehicle: VehicleModel?, isValetSession: Boolean): String
    fun getPstVehicleLabel(vehicle: VehicleModel?, pstResourceValue: String?): String
    fun getAppointmentLabel(
        appointment: AppointmentModel,
        vehicle: VehicleModel?,
        pickupLocation: LocationInfo?,
        isValetSession: Boolean,
        pstResourceValue: String?,
        isPreferred: Boolean
    ): String
}
