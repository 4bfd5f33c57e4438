/*
 * Carries nullable time-window, duration and weekday limits as raw strings for
 * kotlinx.serialization decoding.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RestrictionsUSDto(
    val startTime: String?,
    val endTime: String?,
    val minDuration: String?,
    val maxDuration: String?,
    val weekdays: List<String>?,
)
