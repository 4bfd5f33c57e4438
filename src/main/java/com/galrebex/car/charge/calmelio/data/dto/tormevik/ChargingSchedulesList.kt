/*
 * Serializable wrapper holding the list of charging schedule DTOs; @Keep keeps the class from
 * being removed or renamed when the code is shrunk.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingSchedulesList(
    val chargingSchedules: List<ChargingSchedulesDto>,
)
