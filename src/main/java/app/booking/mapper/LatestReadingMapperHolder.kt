package app.booking.mapper

/**
 * Only holds both mappers and adds no behaviour of its own.
 */
class LatestReadingMapperHolder(
    val latestOdometerReadingMapper: LatestOdometerReadingMapper,
    val latestFuelReadingMapper: LatestFuelReadingMapper
)
