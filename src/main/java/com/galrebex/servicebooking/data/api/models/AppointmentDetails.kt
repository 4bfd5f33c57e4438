/*
 * Carries an appointment's details as a kotlinx.serialization model, nesting the pickup location,
 * services, options and drop-off choice in their own types.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only primaryServices lacks a default, so default Json decoding fails if its key is absent, while
 * an explicit null is accepted.
 */
@Serializable
data class AppointmentDetails(
    @SerialName("__typename") val typename: String = "",
    val pickupAddress: List<String>? = null,
    val pickupLocation: PickupLocation? = null,
    val customerInformation: String? = null,
    val additionalDetails: String? = null,
    val price: Double? = null,
    val primaryServices: List<PrimaryService>?,
    val additionalOptions: List<AdditionalOption>? = null,
    val dropoffOption: String? = null,
    val subDropoffOptions: List<String>? = null,
    val dropoffOptionObj: DropOffOption? = null,
    val selectedServiceMilage: Int? = null
)
