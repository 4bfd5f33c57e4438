package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Data transfer object for charging restrictions.
 *
 * This class maps the JSON structure of the API response to Kotlin objects.
 */
@Keep
@Serializable
data class RestrictionsDto(
    val end_Time: String? = null,
    val start_Time: String? = null,
    val dayOfWeek: List<String>? = null,
    val endDate: String? = null,
    val endTime: String? = null,
    val maxDuration: Int? = null,
    val maxKwh: Double? = null,
    val maxPower: Double? = null,
    val minDuration: Int? = null,
    val minKwh: Double? = null,
    val minPower: Double? = null,
    val startDate: String? = null,
    val startTime: String? = null,
)
