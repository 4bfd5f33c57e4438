/*
 * Converts locations in both directions between the API and domain models by copying address,
 * coordinates, accuracy and update time unchanged. DropoffRequestMapper uses both directions, and
 * LuxeDealershipMapper uses map.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.LocationSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.Location

class LocationMapper : ModelMapper<LocationSource, Location> {
    /**
     * No rounding or unit change is applied, so coordinates and accuracy come back exactly as
     * stored in the domain object.
     */
    fun toSource(from: Location) = LocationSource(
        address = from.address,
        latitude = from.latitude,
        longitude = from.longitude,
        accuracy = from.accuracy,
        updatedAt = from.updatedAt
    )

    override fun map(from: LocationSource) = Location(
        address = from.address,
        latitude = from.latitude,
        longitude = from.longitude,
        accuracy = from.accuracy,
        updatedAt = from.updatedAt
    )
}
