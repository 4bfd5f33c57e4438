/*
 * Serializable drop-off choice with an id, optional texts and price, and nested sub-options.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding input that lacks it fails; JSON key __typename fills
 * typename.
 */
@Serializable
data class DropOffOption(
    @SerialName("__typename")
    val typename: String = "",
    val id: String,
    val uid: String? = null,
    val heading: String? = null,
    val details: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
    val subDropoffOptions: List<SubDropoffOption>? = null
)
