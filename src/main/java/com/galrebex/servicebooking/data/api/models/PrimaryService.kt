/*
 * Describes one service record for kotlinx.serialization decoding; because each property has a
 * default, keys missing from the input leave nulls, an empty typename or an empty disclaimer list
 * instead of raising an error.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrimaryService(
    @SerialName("__typename") val typename: String = "",
    val id: String? = null,
    val uid: String? = null,
    val heading: String? = null,
    val details: String? = null,
    val longDetails: String? = null,
    val price: Double? = null,
    val formattedPrice: String? = null,
    val priceInfo: String? = null,
    val dropOffOption: String? = null,
    val priceDisclaimers: List<PriceDisclaimerSource> = emptyList()
)
