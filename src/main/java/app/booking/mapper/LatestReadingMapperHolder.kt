/*
 * Bundles the latest odometer-reading mapper and fuel-reading mapper into one object.
 */
package app.booking.mapper

import se.evtanor.vcc.servicebooking.api.mappers.LatestOdometerReadingMapper
import se.evtanor.vcc.servicebooking.api.mappers.LatestFuelReadingMapper

class LatestReadingMapperHolder(
    val latestOdometerReadingMapper: LatestOdometerReadingMapper,
    val latestFuelReadingMapper: LatestFuelReadingMapper
)
