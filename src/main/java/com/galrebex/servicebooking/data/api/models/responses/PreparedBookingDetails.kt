/*
 * Describes a prepared booking's details, including its services, as decoded from a JSON response.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to null; JSON key selectedServiceMilage fills selectedServiceMileage.
 */
@Serializable
data class PreparedBookingDetails(
    @SerialName("__typename") val typeName: String? = null,
    val additionalDetails: String? = null,
    val caseReference: String? = null,
    val dropoffOption: String? = null,
    val primaryServices: List<PreparedBookingService>? = null,
    @SerialName("selectedServiceMilage") val selectedServiceMileage: Int? = null,
)
