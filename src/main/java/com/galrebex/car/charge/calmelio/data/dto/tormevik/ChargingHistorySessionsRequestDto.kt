/*
 * Variables sent with the sessions query: the vin, start and end dates as plain strings, and an
 * offset and limit.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingHistorySessionsRequestDto(
    val vin: String,
    val startDate: String,
    val endDate: String,
    val offset: Int,
    val limit: Int
)
