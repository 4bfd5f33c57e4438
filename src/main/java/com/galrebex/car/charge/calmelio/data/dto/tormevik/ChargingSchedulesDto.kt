/*
 * Pairs a vin and ChargingLocationDto with its list of schedule hour windows for serialization.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingSchedulesDto(
    val vin: String,
    val location: ChargingLocationDto,
    val chargingScheduleHours: List<ChargingScheduleHourDto>,
)
