/*
 * Serves calendar segment selection from a local data source and derives statistics for the trips
 * inside the selected date range. Each change to either the range or the shared trip list
 * re-filters the trips and maps them through TripMapper. Selection and navigation calls are passed
 * straight to the data source.
 */
package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.local.TorneFenDataSource
import com.galrebex.vallevel.data.repository.utils.toEpochMillis
import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import vallevel.usecase.CalendarSegmentStore
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import trip.DateTimeSpan
import trip.TorneFenInformation

class TorneFenRepositoryImpl(
    private val localTorneFenDataSource: TorneFenDataSource,
    listStateFlow: ListStateFlow<Trip>,
    tripMapper: TripMapper,
    private val zoneId: ZoneId,
) : CalendarSegmentStore {
    private val calendarSegmentsFlow = localTorneFenDataSource.selectedSegment
    private val dateRangeFlow = localTorneFenDataSource.selectedRange
    /**
     * This must stay below dateRangeFlow, because observeSegmentStates reads that property during
     * construction. A trip matches when its first detail starts at or after the range start and
     * ends at or before the range end, both as epoch millis in zoneId. A trip with no details
     * makes first() throw. An empty match maps to null.
     */
    private val torneFenInformation = observeSegmentStates().combine(listStateFlow.data) { range, trips ->
        trips?.filter { trip ->
            val temp = trip.tripDetails.first()
            temp.startTime >= range.startDate.toEpochMillis(zoneId) &&
                temp.endTime <= range.endDate.toEpochMillis(
                zoneId
            )
        }.let { if (!it.isNullOrEmpty()) tripMapper.mapTripStatistics(it) else null }
    }

    /**
     * first() suspends until the source emits, then returns only that value.
     */
    override suspend fun getSegmentStartTime(): Long {
        return localTorneFenDataSource.rangeStart.first()
    }

    override suspend fun getSegmentEndTime(): Long {
        return localTorneFenDataSource.rangeEnd.first()
    }

    override fun observeSegmentElements(): Flow<CalendarSegmentElement> {
        return calendarSegmentsFlow
    }

    override suspend fun refreshSegments() {
        return localTorneFenDataSource.shiftForward()
    }


    override fun observeSegmentStates(): Flow<DateTimeSpan> {
        return dateRangeFlow
    }


    override suspend fun selectSegment(selectedSegmentIndex: Int) {
        return localTorneFenDataSource.setActiveDateSegment(selectedSegmentIndex)
    }

    /**
     * Null summaries are dropped, so nothing is emitted while no trips match.
     */
    override fun observeSegmentSummaries(): Flow<TorneFenInformation> {
        return torneFenInformation.filterNotNull()
    }

    override suspend fun clearSelectedSegment() {
        return localTorneFenDataSource.shiftBackward()
    }
}
