/*
 * Serializable response body whose data and errors are both nullable, so callers must check each
 * before use.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingHistorySessionsResponseDto(
    val data: ChargingHistorySessionsData?,
    val errors: List<Error>?
)
