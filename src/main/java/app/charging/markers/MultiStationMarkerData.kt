/*
 * Holds a station count and map coordinates for one multi-station marker.
 */
package app.charging.markers

import com.galrebex.fenritix.domain.entity.Coordinates

data class MultiStationMarkerData(
    val count: Int,
    val position: Coordinates
)
