/*
 * Holds one additional option with its descriptions, price data and disclaimers, as decoded by
 * kotlinx.serialization.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to an empty typename, null fields or no
 * disclaimers; the __typename key fills typename.
 */
@Serializable
data class AdditionalOption(
    @SerialName("__typename")
    val typename: String = "",
    val uid: String? = null,
    val id: String? = null,
    val heading: String? = null,
    val details: String? = null,
    val longDetails: String? = null,
    val dealerDescription: String? = null,
    val shortDescription: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
    val formattedPrice: String? = null,
    val category: String? = null,
    val priceDisclaimers: List<PriceDisclaimerSource> = emptyList()
)
