/*
 * Carries a currency abbreviation and symbol decoded from JSON, and any of its keys may be absent.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketAttributes(
    @SerialName("__typename") val typename: String = "",
    val currencyAbbreviation: String? = null,
    val currencySymbol: String? = null,
)
