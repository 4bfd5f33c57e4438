/*
 * Serializable latitude and longitude pair.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither coordinate has a default, so decoding input that lacks either one fails.
 */
@Serializable
data class GeoCode(
    @SerialName("__typename")
    val typename: String = "",
    val latitude: Double,
    val longitude: Double
)
