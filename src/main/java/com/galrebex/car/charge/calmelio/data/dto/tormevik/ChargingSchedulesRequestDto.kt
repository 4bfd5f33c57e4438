/*
 * Variables for the schedules request, carrying only the vehicle's vin string.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ChargingSchedulesRequestDto(
    val vin: String,
)
