/*
 * Serializable odometer value plus its unit string; an absent or null __typename is accepted and
 * kept private.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class OdometerReading(
    @SerialName("__typename") private val typeName: String? = null,
    val unit: String,
    val value: Int,
)
