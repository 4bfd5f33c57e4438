/*
 * Converts wireless trip DTOs into app trip models. mapTrips maps each trip with mapTrip, and
 * mapTrip maps each of the trip's details in their original order. Categories go through
 * TripCategoryMapper. Absent text fields become empty strings, and absent numbers go to the
 * zero-fallback helpers. Date strings go to epoch-millisecond conversion. mapWaypoints separately
 * reduces a waypoint response to a route of latitude and longitude pairs.
 */
package com.galrebex.vallevel.data.mapper

import com.galrebex.vallevel.data.entity.wireless.TripWaypointsWirelessDto
import com.galrebex.vallevel.data.entity.wireless.TripWirelessDto
import com.galrebex.vallevel.data.entity.wireless.TripsWirelessDto
import trip.TripRoute
import trip.Waypoint
import app.trips.Position
import app.trips.Trip
import app.trips.TripDetail
import app.trips.Trips

class TripResponseMapper(
    private val tripCategoryMapper: TripCategoryMapper,
) {

    fun mapTrips(wirelessDto: TripsWirelessDto): Trips {
        return Trips(
            trips = wirelessDto.trips.map { mapTrip(it) },
        )
    }

    fun mapTrip(wirelessDto: TripWirelessDto): Trip {
        return Trip(
            id = wirelessDto.id.toString(),
            name = wirelessDto.name ?: "",
            category = tripCategoryMapper.toAppCategory(wirelessDto.category),
            userNotes = wirelessDto.userNotes ?: "",
            tripDetails = wirelessDto.tripDetails.map { tripDetails ->
                TripDetail(
                    distance = tripDetails.distance?.toLong().toLongOrZero(),
                    electricalConsumption = tripDetails.electricalConsumption?.toDouble().toDoubleOrZero(),
                    electricalRegeneration = tripDetails.electricalRegeneration?.toDouble().toDoubleOrZero(),
                    endOdometer = tripDetails.endOdometer?.toLong().toLongOrZero(),
                    endPosition = Position(
                        city = tripDetails.endPosition.city ?: "",
                        iso2CountryCode = tripDetails.endPosition.iso2CountryCode ?: "",
                        latitude = tripDetails.endPosition.latitude.toDoubleOrZero(),
                        longitude = tripDetails.endPosition.longitude.toDoubleOrZero(),
                        postalCode = tripDetails.endPosition.postalCode ?: "",
                        region = tripDetails.endPosition.region ?: "",
                        streetAddress = tripDetails.endPosition.streetAddress ?: "",
                    ),
                    endTime = tripDetails.endTime.dateStringToEpochMillis(),
                    fuelConsumption = tripDetails.fuelConsumption?.toDouble().toDoubleOrZero(),
                    startOdometer = tripDetails.startOdometer?.toLong().toLongOrZero(),
                    startPosition = Position(
                        city = tripDetails.startPosition.city ?: "",
                        iso2CountryCode = tripDetails.startPosition.iso2CountryCode ?: "",
                        latitude = tripDetails.startPosition.latitude.toDoubleOrZero(),
                        longitude = tripDetails.startPosition.longitude.toDoubleOrZero(),
                        postalCode = tripDetails.startPosition.postalCode ?: "",
                        region = tripDetails.startPosition.region ?: "",
                        streetAddress = tripDetails.startPosition.streetAddress ?: "",
                    ),
                    startTime = tripDetails.startTime.dateStringToEpochMillis(),
                )
            },
            trip = 0,
            route = wirelessDto.routeDetails?.route,
        )
    }

    fun mapWaypoints(wirelessDto: TripWaypointsWirelessDto): TripRoute {
        return TripRoute(
            waypoints = wirelessDto.waypoints.map { Waypoint(it.position.latitude, it.position.longitude) },
        )
    }
}
