/*
 * Holds a station count and map coordinates for one aggregate marker.
 */
package app.charging.markers

import com.galrebex.fenritix.domain.entity.Coordinates

data class AggregateMarkerData(
    val count: Int,
    val position: Coordinates
)
