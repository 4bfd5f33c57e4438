package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * WaypointWirelessDto, Represents data needed in a waypoint that is collected when trip is recording
 */
@Serializable
@Keep
data class WaypointWirelessDto(
    val electricalConsumption: Double,
    val electricalRegeneration: Double,
    val fuelConsumption: Double,
    val odometer: Int,
    val position: PositionWaypointWirelessDto,
    val timestamp: String,
)
