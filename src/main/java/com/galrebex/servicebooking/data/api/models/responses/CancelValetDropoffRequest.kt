/*
 * Decodes the result of a dropoff cancellation. A missing "__typename" leaves typeName null, but
 * dropoffRequestId and success must be present.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelValetDropoffRequest(
    @SerialName("__typename")
    val typeName: String? = null,
    val dropoffRequestId: Int,
    val success: Boolean,
)
