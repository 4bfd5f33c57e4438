/*
 * Models a created booking decoded from JSON: a required id plus optional dealer, time slots,
 * appointment details and provider details.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.AppointmentDetails
import com.galrebex.servicebooking.data.api.models.AppointmentTimeSlot
import com.galrebex.servicebooking.data.api.models.Dealer
import com.galrebex.servicebooking.data.api.models.ProviderDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default decoder settings, the keys id, dealer, timeslots and appointmentDetails must be
 * present even when null, while providerDetails and __typename may be absent.
 */
@Serializable
data class CreateBooking (
    @SerialName("__typename")
    val typename: String = "",
    val id: String,
    val dealer: Dealer?,
    val timeslots: List<AppointmentTimeSlot>?,
    val appointmentDetails: AppointmentDetails?,
    val providerDetails: List<ProviderDetail>? = null
)
