package markers

import com.galrebex.fenritix.domain.entity.Coordinates

/**
 * Represents data for a multi-station marker - when multiple stations are at the same
 * location. The marker shows the count of stations at that location.
 *
 * Multi-station markers are derived from locations that share the same coordinates.
 */
data class MultiStationMarkerData(
    val count: Int,
    val position: Coordinates,
)
