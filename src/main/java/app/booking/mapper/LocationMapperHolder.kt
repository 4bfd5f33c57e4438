package app.booking.mapper

/**
 * Only holds the given mapper and adds no behaviour of its own.
 */
class LocationMapperHolder(
    val locationMapper: LocationMapper
)
