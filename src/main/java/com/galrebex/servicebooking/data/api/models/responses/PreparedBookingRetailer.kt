/*
 * Holds a retailer's id and __typename, each null when the JSON omits it.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreparedBookingRetailer(
    @SerialName("__typename") val typeName: String? = null,
    val id: String? = null,
)
