/*
 * Maps the data object's updateValetDropoffRequest key to its payload. typeName is null when
 * __typename is missing.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateValetDropoffRequestContent(
    @SerialName("__typename")
    val typeName: String? = null,
    val updateValetDropoffRequest: UpdateValetDropoffRequest
)
