/*
 * Carries a period plus start and end time strings, all required when decoded by
 * kotlinx.serialization.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingStatisticsParamsDto(
    val period: String,
    val startTime: String,
    val endTime: String,
)
