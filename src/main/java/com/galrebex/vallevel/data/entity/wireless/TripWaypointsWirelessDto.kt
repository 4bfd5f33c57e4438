/*
 * Wraps a non-null list of waypoint entries for kotlinx.serialization.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TripWaypointsWirelessDto(
    val waypoints: List<WaypointWirelessDto>,
)
