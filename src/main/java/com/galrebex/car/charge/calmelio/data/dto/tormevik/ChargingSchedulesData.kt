/*
 * Wraps a ChargingSchedulesList under a chargingSchedules key for serialization.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingSchedulesData(
    val chargingSchedules: ChargingSchedulesList,
)
