/*
 * Holds the drop-off request returned by an update as a ValetDropoffRequestSource. dropoffRequest
 * has no default, so decoding fails without it.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.ValetDropoffRequestSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateValetDropoffRequest(
    @SerialName("__typename")
    val typeName: String? = null,
    val dropoffRequest: ValetDropoffRequestSource
)
