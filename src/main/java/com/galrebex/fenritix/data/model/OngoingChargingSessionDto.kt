/*
 * Wraps one session id; decoding fails when sessionId is absent, since it has no default.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OngoingChargingSessionDto(
    val sessionId: String,
)
