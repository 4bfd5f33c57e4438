/*
 * Holds one drop-off sub-option decoded by kotlinx.serialization, with the JSON __typename key
 * read into a private field.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so the other keys may be absent from the input.
 */
@Serializable
data class SubDropoffOption(
    @SerialName("__typename") private val typename: String = "",
    val heading: String? = null,
    val details: String? = null,
    val id: String,
    val uid: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
    private val providerId: String? = null,
)
