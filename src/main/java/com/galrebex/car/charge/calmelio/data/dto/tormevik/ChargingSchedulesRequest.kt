/*
 * Request body pairing a query string with its variables object, whose only field is the vin.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ChargingSchedulesRequest(
    val query: String,
    val variables: ChargingSchedulesRequestDto,
)
