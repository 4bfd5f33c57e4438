/*
 * Sits between data and the options list, and its vehicle key must be present.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionsResponseContent(
    @SerialName("__typename") val typename: String = "",
    val vehicle: OptionsListResponse,
)
