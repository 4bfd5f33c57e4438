/*
 * Holds one booking as kotlinx.serialization decodes it: dealer, time slots, appointment details,
 * market attributes, customer and provider details. The customer is PreparedBookingCustomer,
 * imported under the alias Customer. Here id is the only field that must be non-null.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.AppointmentDetails
import com.galrebex.servicebooking.data.api.models.AppointmentTimeSlot
import com.galrebex.servicebooking.data.api.models.Dealer
import com.galrebex.servicebooking.data.api.models.ProviderDetail
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingCustomer as Customer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * typename is read from the __typename key and falls back to an empty string. providerDetails is
 * null when its key is missing.
 */
@Serializable
data class BookingsByVehicle(
    @SerialName("__typename") val typename: String = "",
    val id: String,
    val status: String?,
    val dealer: Dealer?,
    val timeslots: List<AppointmentTimeSlot>?,
    val appointmentDetails: AppointmentDetails?,
    val marketAttributes: MarketAttributes?,
    val customer: Customer?,
    val providerDetails: List<ProviderDetail>? = null
)
