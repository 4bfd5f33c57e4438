/*
 * Adds a factory on the TripStateMapper companion that returns a DefaultTripStateMapper behind the
 * interface, wired with the two given formatters.
 */
package app.trip.state

import app.arrival.ArrivalTimeFormatter
import units.format.DistanceFormatter

fun TripStateMapper.Companion.createTripStateMapper(
    distanceFormatter: DistanceFormatter,
    teltaVanArrivalTimeMapper: ArrivalTimeFormatter,
): TripStateMapper = DefaultTripStateMapper(
    distanceFormatter = distanceFormatter,
    teltaVanArrivalTimeMapper = teltaVanArrivalTimeMapper
)
