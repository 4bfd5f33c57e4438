package markers

import com.galrebex.fenritix.domain.entity.Coordinates

/**
 * Represents data for an aggregated marker - when multiple stations are represented
 * by a single marker. The marker shows the number of stations it represents.
 *
 * Aggregated markers are derived from the `aggregates` field of [com.galrebex.fenritix.domain.entity.EVSLocations].
 */
data class AggregateMarkerData(
    val count: Int,
    val position: Coordinates,
)
