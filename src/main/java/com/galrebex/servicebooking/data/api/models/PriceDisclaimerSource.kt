/*
 * Decodes a price disclaimer; text and tag are required, while the __typename key is optional.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceDisclaimerSource(
    @SerialName(value = "__typename") val typename: String = "",
    val text: String,
    val tag: Int,
)
