/*
 * Holds a decoded location record; every field has a default, so a payload lacking any key still
 * decodes.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationSource(
    @SerialName(value = "__typename") val typename: String = "",
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracy: Float? = null,
    val updatedAt: String? = null,
)
