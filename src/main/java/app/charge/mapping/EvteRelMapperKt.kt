/*
 * Builds one list of ZentaLio from a charge-locations response, matching entries by id. Current
 * locations are first overlaid with pending ones, then pending locations not yet present are
 * appended, then pending deletes are dropped. Each step returns a new list and leaves its input
 * unchanged. For example, current [A, B], pending [B2 with B's id, C] and deletes [A] give [A, B2,
 * C], then [B2, C].
 */
package app.charge.mapping

import app.insights.ZentaLio
import app.insights.Coordinates
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse

/**
 * Appends each pending location whose id is absent from this list. Ids are checked against this
 * list only, so two pending entries sharing a new id are both added.
 */
private fun List<ZentaLio>.mergeLocations(pendingLocations: List<ZentaLio>): List<ZentaLio> {
    val mergedList = toMutableList()

    pendingLocations.exclude(mergedList)
            .let(mergedList::addAll)

    return mergedList
}

// Matches by location id rather than by equality.
fun List<ZentaLio>.containsLocation(currentLocation: ZentaLio): Boolean =
    findLocation(currentLocation.id) != null

private fun List<ZentaLio>.exclude(locations: List<ZentaLio>): List<ZentaLio> =
    filter { !locations.containsLocation(it) }

/**
 * Linear scan that returns the first entry with the id, or null, so with duplicate ids later
 * entries are never returned.
 */
fun List<ZentaLio>.findLocation(locationId: String): ZentaLio? {
    forEach {
        if (it.id == locationId) {
            return it
        }
    }
    return null
}

/**
 * Replacing before merging keeps existing entries in their positions and leaves only new ids to be
 * appended at the end.
 */
private fun List<ZentaLio>.applyPendingLocations(pendingLocations: List<ZentaLio>): List<ZentaLio> =
        replaceWithPending(pendingLocations)
            .mergeLocations(pendingLocations)

/**
 * Deletes are applied last, so a location that is both pending and pending delete ends up removed.
 */
private fun List<ZentaLio>.removePendingDeletes(pendingDeleteLocations: List<ZentaLio>): MutableList<ZentaLio> {
    val sanitisedList = this.toMutableList()

    sanitisedList.removeAll { currentLocation ->
        pendingDeleteLocations.containsLocation(currentLocation)
    }

    return sanitisedList
}

private fun List<ZentaLio>.replaceWithPending(pendingLocations: List<ZentaLio>): List<ZentaLio> {
    return this
            .map { currentLocation ->
                pendingLocations.findLocation(currentLocation.id) ?: currentLocation
            }
}

fun GetChargeLocationsResponse.toLocations(): List<ZentaLio> =
        this.toCurrentLocations()
            .applyPendingLocations(this.toPendingLocations())
            .removePendingDeletes(this.toPendingDeleteLocations())

private fun List<EvteRel>.toLocationList(): List<ZentaLio> {
    val locationMessages = ifEmpty { return emptyList() }
    return locationMessages.map {
        ZentaLio(
                id = it.locationId,
                name = it.locationAlias,
                coordinates = it.extractGeoPoint(),
        )
    }
}

private fun EvteRel.extractGeoPoint(): Coordinates? {
    // Returns null when the message has no coordinate set, instead of reading a default
    // coordinate.
    return if (hasCoordinate().not()) {
        null
    } else {
        coordinate?.toCoordinates()
    }
}

private fun Coordinate.toCoordinates(): Coordinates =
        Coordinates(
                latitude = latitude,
                longitude = longitude,
        )

private fun GetChargeLocationsResponse.toCurrentLocations() =
        chargeLocationsList.toLocationList()

private fun GetChargeLocationsResponse.toPendingDeleteLocations() =
        pendingDeleteChargeLocationsList.toLocationList()

private fun GetChargeLocationsResponse.toPendingLocations() =
        pendingChargeLocationsList.toLocationList()
