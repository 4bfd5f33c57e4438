/*
 * Decodes a provider entry; all three properties have defaults, so any of their keys may be absent
 * from the input.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderDetail(
    @SerialName("__typename") val typename: String = "",
    val id: String? = null,
    val provider: String? = null
)
