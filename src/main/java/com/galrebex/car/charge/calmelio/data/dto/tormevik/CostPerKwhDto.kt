/*
 * Pairs a numeric value with start and end times that stay plain, unparsed strings.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CostPerKwhDto(
    val startTime: String,
    val endTime: String,
    val value: Double,
)
