/*
 * Converts C3 transfer objects into the app's Trip, Trips, TripDetail and TripRoute types. Absent
 * strings become empty ones, and absent numbers go through orZeroLong and orZeroDouble. mapTrips
 * sends each trip through mapTrip, which maps its detail list via mapStatistics and
 * mapTripDetails. Those build start and end Position values whose streetAddress comes from
 * formatAddressLine, which orders street number and name by country code using the enum at the
 * end. No state is kept between calls.
 */
package com.galrebex.vallevel.data.mapper

import com.galrebex.vallevel.data.entity.c3.TripC3Dto
import com.galrebex.vallevel.data.entity.c3.TripDetailC3Dto
import com.galrebex.vallevel.data.entity.c3.TripWaypointsC3Dto
import com.galrebex.vallevel.data.entity.c3.TripsC3Dto
import com.galrebex.vallevel.data.repository.utils.orZeroDouble
import com.galrebex.vallevel.data.repository.utils.orZeroLong
import trip.TripRoute
import trip.Waypoint
import app.trips.Position
import app.trips.Trip
import app.trips.TripDetail
import app.trips.Trips

class TripsC3Mapper {

    /**
     * Example: name "Main St" and number "12" give "12 Main St" for code "us" or "USA", and "Main
     * St 12" for "DE". With only one part present, that part is returned alone; with neither, the
     * result is "".
     */
    private fun formatAddressLine(
        countryCode: String,
        streetName: String,
        streetNumber: String
    ): String {
        // Matches enum constant names ignoring case, so "fr", "FR" and "Fra" all select
        // number-first order.
        val needsDifferentFormat = CountryCodeNeedsDifferentFormat.entries
            .any { it.name.equals(countryCode, ignoreCase = true) }

        return when {
            streetNumber.isNotEmpty() && streetName.isNotEmpty() -> {
                if (needsDifferentFormat) {
                    "$streetNumber $streetName".trim()
                } else {
                    "$streetName $streetNumber".trim()
                }
            }

            streetNumber.isNotEmpty() -> streetNumber
            streetName.isNotEmpty() -> streetName
            else -> ""
        }
    }

    /**
     * Null id, notes, category and name become empty strings, and a null detail list becomes an
     * empty one, which TripMapper's first() calls would reject. The route is always null here.
     */
    fun mapTrip(c3Dto: TripC3Dto): Trip = with(c3Dto) {
        val id = id.orEmpty()
        val userNotes = userNotes.orEmpty()
        val category = category.orEmpty()
        val name = name.orEmpty()

        Trip(
            category = category,
            id = id,
            name = name,
            tripDetails = mapStatistics(
                c3Dto.tripDetails
            ) ?: emptyList(),
            0,
            userNotes = userNotes,
            route = null
        )
    }

    private fun mapTripDetails(tripDetails: TripDetailC3Dto) = with(tripDetails) {
        // The street line is built only when the position and its iso2CountryCode are both
        // present. A position without a country code gets "" even if its street fields are set.
        val endAddress = endPosition?.let { position ->
            position.iso2CountryCode?.let { countryCode ->
                formatAddressLine(
                    countryCode = countryCode,
                    streetName = position.streetName.orEmpty(),
                    streetNumber = position.streetNumber.orEmpty()
                )
            }
        } ?: ""

        val startAddress = startPosition?.let { position ->
            position.iso2CountryCode?.let { countryCode ->
                formatAddressLine(
                    countryCode = countryCode,
                    streetName = position.streetName.orEmpty(),
                    streetNumber = position.streetNumber.orEmpty()
                )
            }
        } ?: ""

        TripDetail(
            distance = distance.orZeroLong(),
            electricalConsumption = electricalConsumption.orZeroDouble(),
            electricalRegeneration = electricalRegeneration.orZeroDouble(),
            endOdometer = endOdometer.orZeroLong(),
            endPosition = Position(
                city = endPosition?.city.orEmpty(),
                iso2CountryCode = endPosition?.iso2CountryCode.orEmpty(),
                latitude = endPosition?.latitude,
                longitude = endPosition?.longitude,
                postalCode = endPosition?.postalCode.orEmpty(),
                region = endPosition?.region.orEmpty(),
                streetAddress = endAddress
            ),
            endTime = endTime.orZeroLong(),
            fuelConsumption = fuelConsumption.orZeroDouble(),
            startOdometer = startOdometer.orZeroLong(),
            startPosition = Position(
                city = startPosition?.city.orEmpty(),
                iso2CountryCode = startPosition?.iso2CountryCode.orEmpty(),
                latitude = startPosition?.latitude,
                longitude = startPosition?.longitude,
                postalCode = startPosition?.postalCode.orEmpty(),
                region = startPosition?.region.orEmpty(),
                streetAddress = startAddress
            ),
            startTime = startTime.orZeroLong()
        )
    }

    /**
     * Keeps a null list distinct from an empty one; mapTrip turns null into an empty list.
     */
    private fun mapStatistics(
        tripDetails: List<TripDetailC3Dto>?
    ): List<TripDetail>? {
        return tripDetails?.map { mapTripDetails(it) }
    }

    fun mapTrips(c3Dto: TripsC3Dto): Trips {
        // A missing trips list yields Trips with an empty list, and map keeps the incoming trip
        // order.
        val trips = c3Dto.trips?.map { mapTrip(it) }.orEmpty()

        return Trips(trips = trips)
    }

    fun mapWaypoints(tripWaypointsC3Dto: TripWaypointsC3Dto): TripRoute {
        // Waypoints keep their incoming order and carry latitude and longitude over unchanged.
        val waypoints = tripWaypointsC3Dto.waypoints.map { c3Dto ->
            Waypoint(
                latitude = c3Dto.latitude,
                longitude = c3Dto.longitude
            )
        }

        return TripRoute(waypoints)
    }

    /**
     * Codes, in two- and three-letter form, for which formatAddressLine puts the street number
     * before the street name.
     */
    private enum class CountryCodeNeedsDifferentFormat {
        USA,
        CAN,
        FRA,
        US,
        CA,
        FR
    }
}
