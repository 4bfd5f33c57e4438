/*
 * Serializable request body that pairs a query string with its variables object; @Keep stops code
 * shrinking from stripping the class.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingHistorySessionsRequest(
    val query: String,
    val variables: ChargingHistorySessionsRequestDto
)
