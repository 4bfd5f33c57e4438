/*
 * Carries one charging schedule window's start and end times as plain, unparsed strings.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingScheduleHourDto(
    val startTime: String,
    val endTime: String,
)
