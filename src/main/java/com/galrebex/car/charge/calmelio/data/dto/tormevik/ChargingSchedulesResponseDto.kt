/*
 * Response envelope in which both data and errors are nullable, so a decoded reply may carry
 * either one, both, or neither.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ChargingSchedulesResponseDto(
    val data: ChargingSchedulesData?,
    val errors: List<Error>?,
)
