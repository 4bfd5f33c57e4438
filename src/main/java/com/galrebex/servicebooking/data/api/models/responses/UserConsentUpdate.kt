/*
 * Decodes a required success flag and a nullable type name read from the JSON key __typename.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserConsentUpdate(
    @SerialName("__typename") val typeName: String?,
    val success: Boolean,
)
