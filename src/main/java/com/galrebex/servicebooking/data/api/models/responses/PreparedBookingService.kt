/*
 * Describes one service entry listed in PreparedBookingDetails.primaryServices.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON __typename fills typename; any missing key stays null.
 */
@Serializable
data class PreparedBookingService(
    @SerialName("__typename") val typename: String? = null,
    val uid: String? = null,
    val classification: String? = null,
    val id: String? = null,
    val heading: String? = null,
    val subcaption: String? = null,
)
