/*
 * Serializable wrapper for a list of waypoints, which must be present and non-null.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TripWaypointsC3Dto(
    val waypoints: List<WaypointC3Dto>,
)
