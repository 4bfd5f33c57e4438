/*
 * Serializable model of one prepared booking, grouping appointment, customer, vehicle and
 * email-event data.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.AppointmentDetails
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingCustomer as Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reads typeName from the "__typename" key, where null is accepted; all other properties are
 * non-null and have no defaults.
 */
@Serializable
data class PreparedBooking(
    @SerialName("__typename") val typeName: String?,
    val id: String,
    val appointmentDetails: AppointmentDetails,
    val customer: Customer,
    val vehicleDetails: PreparedBookingVehicle,
    val emailEvents: List<PreparedBookingEmailEvent>
)
