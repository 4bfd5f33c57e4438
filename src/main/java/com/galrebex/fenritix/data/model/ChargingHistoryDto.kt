package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Both sessions and cursor may be null, so callers must handle their absence.
 */
@Serializable
@Keep
data class ChargingHistoryDto(val sessions: List<ChargingSessionDto>?, val cursor: String?)
