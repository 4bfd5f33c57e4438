/*
 * Holds the reply's data object, whose required vehicle key decodes into
 * GetPrimaryServicesResponse.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ServicesResponseContent(
    @SerialName("vehicle")
    val vehicle: GetPrimaryServicesResponse
)
