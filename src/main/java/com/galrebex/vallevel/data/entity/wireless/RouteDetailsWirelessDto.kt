/*
 * Holds a route string with its bounding box and waypoint count; all three fields are required.
 */
package com.galrebex.vallevel.data.entity.wireless

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RouteDetailsWirelessDto(
    val boundingBox: BoundingBoxWirelessDto,
    val route: String,
    val totalWaypoints: Int
)
