/*
 * Serializable waypoint with an integer heading, double coordinates and an integer speed, which
 * alone may be null.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PositionWaypointWirelessDto(
    val heading: Int,
    val latitude: Double,
    val longitude: Double,
    val speed: Int?
)
