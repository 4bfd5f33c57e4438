package markers

import com.galrebex.fenritix.domain.entity.AccessRestriction
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.chargersAvailableCount
import com.galrebex.fenritix.domain.entity.chargersCount
import com.galrebex.fenritix.domain.entity.chargersUnknownCount

/**
 * Extension function to convert EVSLocations to a list of AggregateMarkerData.
 * Maps each aggregate location with valid count and coordinates to marker presentation data.
 *
 * @return List of AggregateMarkerData objects representing aggregated charging locations
 */
fun EVSLocations.aggregateMarkers(): List<AggregateMarkerData> {
    // Entries missing a count or coordinates are dropped instead of failing. A null aggregates
    // list gives an empty list, so the result is never null.
    return aggregates
        ?.mapNotNull { aggregate ->
            val count = aggregate.count ?: return@mapNotNull null
            val coordinates = aggregate.coordinates ?: return@mapNotNull null
            AggregateMarkerData(count = count, position = coordinates)
        } ?: emptyList()
}

/**
 * Extension function to group locations into multi-station coordinates.
 * Returns coordinate groups where multiple EVS locations share the same coordinates.
 *
 * @return Map of coordinates to lists of EVSLocations about multi-station markers,
 *         or null if locations is null
 */
internal fun EVSLocations.multiStationLocations(): Map<Coordinates, List<EVSLocation>>? {
    // Grouping uses Coordinates equality, and only groups of two or more are kept. Example: three
    // locations at A and one at B give {A: those three}.
    return locations
        ?.groupBy { it.coordinates }
        ?.filter { it.value.size > 1 }
}

/**
 * Extension function to convert multi-station locations to MultiStationMarkerData.
 * Maps each group of locations with the same coordinates to a marker showing the count.
 *
 * Multi-station markers represent 2 or more stations sharing the same coordinates.
 *
 * @return List of MultiStationMarkerData objects representing groups of chargers at the same coordinates
 */
fun EVSLocations.multiStationMarkers(): List<MultiStationMarkerData> {
    // Each count is a group size, always at least 2 because of the filter. Null locations give an
    // empty list.
    return multiStationLocations()
        ?.map { (coordinates, locations) ->
            MultiStationMarkerData(
                count = locations.size,
                position = coordinates,
            )
        } ?: emptyList()
}

/**
 * Returns the locations that are alone at their coordinates, or null if locations is null.
 */
fun EVSLocations.singleStationLocations(): List<EVSLocation>? {
    // This is the complement of multiStationLocations: every group has size 1 or more, so each
    // location lands in exactly one of the two results. Example: three at A and one at B give [B's
    // location].
    return locations
        ?.groupBy { it.coordinates }
        ?.filter { it.value.size == 1 }
        ?.values
        ?.flatten()
}

/**
 * Extension function to convert single-station locations to StationMarkerData.
 * Maps each individual charging location to a marker with all its station information.
 *
 * Single-station markers represent individual charging locations.
 * Includes charger counts and availability status.
 *
 * @return List of StationMarkerData objects representing individual charging locations
 */
fun EVSLocations.singleStationMarkers(): List<StationMarkerData> {
    // Null locations give an empty list. Markers come out with isSelected false, since
    // toStationMarkerData does not set it.
    return singleStationLocations()
        ?.map { location ->
            location.toStationMarkerData()
        } ?: emptyList()
}

/**
 * Converts a single EVSLocation to StationMarkerData.
 */
internal fun EVSLocation.toStationMarkerData() =
    StationMarkerData(
        availableChargers = chargersAvailableCount,
        totalChargers = chargersCount,
        unknownChargers = chargersUnknownCount,
        hasAccessRestrictions = accessRestriction != AccessRestriction.NONE,
        id = id,
        position = coordinates,
    )
