/*
 * Decodes a pickup point; latitude and longitude lack defaults, so a payload missing either fails
 * to decode.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupLocation(
    @SerialName(value = "__typename") val typename: String = "",
    val latitude: Double,
    val longitude: Double,
)
