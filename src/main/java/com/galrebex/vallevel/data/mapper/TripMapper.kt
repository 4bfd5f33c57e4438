/*
 * Builds the detail, summary and aggregate statistics objects from app Trip records, whose
 * tripDetails list holds one or more entries. Every total and end value depends on the
 * supportsC3TripServices check. When it is true, most figures are read from the first entry only.
 * Otherwise they are summed across all entries, and end values come from the last entry.
 * mapTripDetail also asks TripCostMapper for a cost, using the fuel figure and the first entry's
 * end time in seconds. mapTripDetail and mapTripSummary call first() unconditionally, so both need
 * a non-empty detail list.
 */
package com.galrebex.vallevel.data.mapper

import com.galrebex.featureflags.domain.HasConfigurationChecker
import trip.Distance
import trip.ElectricalConsumption
import trip.ElectricalRegeneration
import trip.FuelConsumption
import trip.TripAddress
import trip.TripDetailInformation
import trip.TripInformation
import trip.TorneFenInformation
import app.trips.Position
import app.trips.Trip
import app.trips.TripDetail

/**
 * Holds no mutable state. Each helper calls the checker again, so every computed field reads the
 * flag at its own call.
 */
class TripMapper(
    private val supportsC3TripServices: HasConfigurationChecker,
    private val tripCostMapper: TripCostMapper
) {

    /**
     * With the check true, only the first entry's distance counts: entries of 30, 10 and 20 give
     * 30, and otherwise they give 60. On an empty list first() throws NoSuchElementException,
     * while the sum gives 0.
     */
    private fun totalDistance(tripDetails: List<TripDetail>): Long {
        return if (supportsC3TripServices()) {
            tripDetails.first().distance
        } else {
            tripDetails.sumOf { it.distance }
        }
    }

    /**
     * Each entry's duration is endTime minus startTime, so units follow those timestamps. Example
     * in C3 mode: entries lasting 10, 4 and 6 sum to 20, and removing the first 10 leaves 10. A
     * single entry of 10 stays 10.
     */
    private fun totalDuration(tripDetails: List<TripDetail>): Long {
        return if (supportsC3TripServices()) {
            val firstTripDuration =
                tripDetails.first().endTime - tripDetails.first().startTime
            // With more than one detail, the first entry's duration is left out of the sum
            tripDetails
                .sumOf {
                    it.endTime - it.startTime
                }
                .let {
                    if (tripDetails.size != 1) it - firstTripDuration else it
                }
        } else {
            tripDetails.sumOf {
                it.endTime - it.startTime
            }
        }
    }

    /**
     * Same first-entry-or-sum choice as totalDistance, applied to electricalConsumption.
     */
    private fun totalElectricalConsumption(tripDetails: List<TripDetail>): Double {
        return if (supportsC3TripServices()) {
            tripDetails.first().electricalConsumption
        } else {
            tripDetails.sumOf { it.electricalConsumption }
        }
    }

    /**
     * In C3 mode the first entry's electricalRegeneration is multiplied by 1000, so 2.5 becomes
     * 2500.0. Otherwise the raw values of all entries are summed with no scaling.
     */
    private fun totalDistanceInMeters(tripDetails: List<TripDetail>): Double {
        return if (supportsC3TripServices()) {
            tripDetails.first().electricalRegeneration * 1000
        } else {
            tripDetails.sumOf { it.electricalRegeneration.toDouble() }
        }
    }

    @Suppress("ReturnCount")
    private fun formatAddress(position: Position): String {
        return when {
            // The result is "street, city", the street only, the city only, or "".
            position.streetAddress.isEmpty() && position.city.isEmpty() -> ""
            position.streetAddress.isEmpty() -> position.city
            position.city.isEmpty() -> position.streetAddress
            else -> "${position.streetAddress}, ${position.city}"
        }
    }

    /**
     * In C3 mode the first entry's fuelConsumption is scaled by FULL_PERCENTAGE, so 0.42 becomes
     * 42.0. Otherwise all entries are summed unscaled.
     */
    private fun totalPercentage(tripDetails: List<TripDetail>): Double {
        return if (supportsC3TripServices()) {
            tripDetails.first().fuelConsumption *
                FULL_PERCENTAGE
        } else {
            tripDetails.sumOf { it.fuelConsumption }
        }
    }

    /**
     * Suspends because the cost comes from TripCostMapper.mapTripCost; vin is passed through as
     * given and is null by default.
     */
    suspend fun mapTripDetail(vin: String? = null, trip: Trip) =
        trip.tripDetails.let {
            // Throws on a trip with no details. The start date, start address and start odometer
            // come from the first entry in both modes.
            val firstPosition = it.first()
            val end = it.last()

            // C3 mode reads the end time, end position and end odometer from the first entry too,
            // so later entries never supply them there.
            val endTime = if (supportsC3TripServices()) {
                firstPosition.endTime
            } else {
                end.endTime
            }

            val endPosition = if (supportsC3TripServices()) {
                mapFormattedLocation(firstPosition.endPosition)
            } else {
                mapFormattedLocation(end.endPosition)
            }

            val endOdometer = if (supportsC3TripServices()) {
                firstPosition.endOdometer
            } else {
                end.endOdometer
            }

            val fuelConsumption = totalPercentage(trip.tripDetails)
            // Uses the first entry's end time even in non-C3 mode, where endDate comes from the
            // last entry. Integer division turns 5_999 ms into 5 s.
            val unixTime = toSeconds(firstPosition.endTime)

            TripDetailInformation(
                tripId = trip.id,
                startDate = firstPosition.startTime,
                endDate = endTime,
                category = trip.category,
                distance = totalDistance(trip.tripDetails),
                duration = totalDuration(trip.tripDetails),
                startAddress = mapFormattedLocation(firstPosition.startPosition),
                endAddress = endPosition,
                userNotes = trip.userNotes,
                fuelConsumption = fuelConsumption,
                electricConsumption =
                totalElectricalConsumption(trip.tripDetails),
                electricRegeneration =
                totalDistanceInMeters(trip.tripDetails),
                startOdometer = firstPosition.startOdometer,
                endOdometer = endOdometer,
                isMergedTrip = countStops(trip) > 1,
                tripCost = tripCostMapper.mapTripCost(
                    vin = vin,
                    fuelConsumption = totalPercentage(trip.tripDetails),
                    tripEndTime = unixTime
                )
            )
        }

    /**
     * Unlike mapTripDetail, addresses here keep the raw streetAddress without the city, and no
     * cost is computed.
     */
    fun mapTripSummary(trip: Trip) =
        trip.tripDetails.let {
            val firstPosition = it.first()
            val end = it.last()

            val endTime = if (supportsC3TripServices()) {
                firstPosition.endTime
            } else {
                end.endTime
            }

            val endPosition = if (supportsC3TripServices()) {
                firstPosition.endPosition
            } else {
                end.endPosition
            }

            TripInformation(
                id = trip.id,
                name = trip.name,
                userNotes = trip.userNotes,
                category = trip.category,
                distance = totalDistance(trip.tripDetails),
                fromTime = firstPosition.startTime,
                toTime = endTime,
                fromPlace = mapLocation(firstPosition.startPosition),
                toPlace = mapLocation(endPosition),
                mergedTripsCount = countStops(trip)
            )
        }

    /**
     * Adds up each trip's per-mode totals, and the last argument is the number of trips. An empty
     * list yields zeros and a count of 0. In C3 mode, a trip with no details makes first() throw.
     */
    fun mapTripStatistics(tripList: List<Trip>) =
        TorneFenInformation(
            FuelConsumption(tripList.sumOf { trip -> totalPercentage(trip.tripDetails) }),
            ElectricalConsumption(tripList.sumOf { trip -> totalElectricalConsumption(trip.tripDetails) }),
            ElectricalRegeneration(tripList.sumOf { trip -> totalDistanceInMeters(trip.tripDetails) }),
            Distance(tripList.sumOf { trip -> totalDistance(trip.tripDetails) }),
            tripList.size
        )

    /**
     * Example: 3 entries count as 2 in C3 mode and as 3 otherwise; a single C3 entry gives 0.
     */
    private fun countStops(trip: Trip) =
        if (supportsC3TripServices()) {
            trip.tripDetails.size - 1
        } else {
            trip.tripDetails.size
        }

    private fun mapLocation(locationDto: Position) =
        TripAddress(
            address = locationDto.streetAddress,
            latitude = locationDto.latitude,
            longitude = locationDto.longitude
        )

    private fun mapFormattedLocation(locationDto: Position) =
        TripAddress(
            address = formatAddress(locationDto),
            latitude = locationDto.latitude,
            longitude = locationDto.longitude
        )

    /**
     * Integer division truncates toward zero, dropping leftover milliseconds.
     */
    private fun toSeconds(millis: Long): Long {
        return millis / 1000
    }

    companion object {
        /**
         * Multiplier applied in totalPercentage to C3 fuel values.
         */
        private const val FULL_PERCENTAGE = 100
    }
}
