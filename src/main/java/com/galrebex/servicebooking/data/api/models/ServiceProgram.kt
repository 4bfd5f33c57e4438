package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One step of the vehicle's service programme; toMileage reads as 0 when absent.
 */
@Serializable
data class ServiceProgram(
    @SerialName("__typename") val typename: String = "",
    val formattedLabel: String? = null,
    val probablyNext: Boolean,
    val toMileage: Int = 0,
)
