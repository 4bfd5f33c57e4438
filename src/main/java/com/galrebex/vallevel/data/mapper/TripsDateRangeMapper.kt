/*
 * Derives the date window and page size for trip lists from stored trips and the configuration
 * check. Each emission of the trip list flow is mapped to a bound, so the bounds update whenever
 * the list changes. The check is read again on every emission.
 */
package com.galrebex.vallevel.data.mapper

import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.utils.minus100Days
import com.galrebex.vallevel.data.repository.utils.minus400Days
import com.galrebex.vallevel.data.repository.utils.toEndOfDayEpochMillis
import com.galrebex.vallevel.data.repository.utils.toStartOfDayEpochMillis
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.trips.Trip

@Suppress("MagicNumber")
class TripsDateRangeMapper(
    private val clock: Clock,
    private val zoneId: ZoneId,
    private val supportsC3TripServices: HasConfigurationChecker,
    private val listStateFlow: ListStateFlow<Trip>
) {

    /**
     * The no-argument variants use the injected flow, while the From variants accept any other
     * flow.
     */
    fun getEarliestTripDate(): Flow<Long> = getEarliestTripDateFrom(listStateFlow)

    fun getEarliestTripDateFrom(listStateFlow: ListStateFlow<Trip>): Flow<Long> =
        listStateFlow.data.map { tripList ->
            val dbEarliestTripDate = tripList?.minOfOrNull { tripData ->
                tripData.tripDetails.first().startTime
            } ?: 0

            val earliestAvailableDate = if (supportsC3TripServices()) {
                getTodayInZone().minus400Days()
            } else {
                getTodayInZone().minus100Days()
            }

            // This clamps to the allowed window. With the check off, a trip 150 days old is
            // replaced by the start of the day 100 days ago.
            maxOf(
                dbEarliestTripDate,
                earliestAvailableDate.toStartOfDayEpochMillis(zoneId),
            )
        }

    /**
     * With the check on, the boundary is the first detail's end time. With it off, it is the last
     * detail's end time.
     */
    private fun getTripBoundaryTime(trip: Trip): Long =
        if (supportsC3TripServices()) {
            trip.tripDetails.first().endTime
        } else {
            trip.tripDetails.last().endTime
        }

    fun getLatestTripDate(): Flow<Long> = getLatestTripDateFrom(listStateFlow)

    fun getLatestTripDateFrom(listStateFlow: ListStateFlow<Trip>): Flow<Long> =
        listStateFlow.data.map { tripList ->
            // Capped at the end of today
            val dbLatestTripDate = tripList?.maxOfOrNull {
                getTripBoundaryTime(it)
            } ?: getTodayInZone().toEndOfDayEpochMillis(zoneId)
            minOf(dbLatestTripDate, getTodayInZone().toEndOfDayEpochMillis(zoneId))
        }

    /**
     * Reading the date through the injected clock lets tests fix "today".
     */
    private fun getTodayInZone(): LocalDate = LocalDate.now(clock.withZone(zoneId))

    /**
     * These sizes match the 400-day and 100-day windows used above.
     */
    fun getPageSize() = if (supportsC3TripServices()) {
        MAX_PAGE_SIZE_TRIPS_AVAILABLE
    } else {
        100
    }

    companion object {
        const val MAX_PAGE_SIZE_TRIPS_AVAILABLE = 400
    }
}
