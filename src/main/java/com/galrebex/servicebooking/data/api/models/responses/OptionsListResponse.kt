/*
 * Decodes a list of additional options from JSON, and decoding fails if the options key is
 * missing.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.AdditionalOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionsListResponse(
    @SerialName("__typename") val typename: String = "",
    val options: List<AdditionalOption>,
)
