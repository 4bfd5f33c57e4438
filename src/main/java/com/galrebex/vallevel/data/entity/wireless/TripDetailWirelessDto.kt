/*
 * Describes one trip for kotlinx.serialization: start and end times, positions, odometer readings,
 * distance and consumption figures.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Both positions and both time strings are required, while each numeric field may be null.
 */
@Serializable
@Keep
data class TripDetailWirelessDto(
    val distance: Int?,
    val electricalConsumption: Int?,
    val electricalRegeneration: Int?,
    val endOdometer: Int?,
    val endPosition: PositionWirelessDto,
    val endTime: String,
    val fuelConsumption: Int?,
    val startOdometer: Int?,
    val startPosition: PositionWirelessDto,
    val startTime: String,
)
