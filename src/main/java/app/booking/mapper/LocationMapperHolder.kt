/*
 * Wraps the location mapper in a single holder object.
 */
package app.booking.mapper

import se.evtanor.vcc.servicebooking.api.mappers.LocationMapper

class LocationMapperHolder(
    val locationMapper: LocationMapper
)
