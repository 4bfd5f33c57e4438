/*
 * Holds the optional fields of a charging-session query for kotlinx.serialization, with every
 * field defaulting to null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingSessionRequestDto(
    val chargingKeyId: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val sessionStatus: List<String>? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
