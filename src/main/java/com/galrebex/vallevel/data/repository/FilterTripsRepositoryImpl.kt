/*
 * Exposes the trip search filter state held in a local data source as flows, counts the trips in
 * the shared list that match given filters, and writes filter changes back to that source.
 * Categories go out as names and are turned back into TripCategory values with
 * TripCategory.fromName on write. Each write is wrapped in runCatching, so an exception from
 * conversion or storage comes back as a failed Result instead of being thrown.
 */
package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.entity.common.TripCategory
import com.galrebex.vallevel.data.repository.local.FilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.utils.matchesTrip
import vallevel.usecase.TripSearchFilters
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FilterTripsRepositoryImpl(
    private val listStateFlow: ListStateFlow<Trip>,
    private val localFilterTripsDataSource: FilterTripsDataSource,
    private val zoneId: ZoneId,
) : TripSearchFilters {

    /**
     * Category values are mapped to their names so callers deal only in strings.
     */
    private val categoriesFlow = localFilterTripsDataSource
        .selectedCategories
        .map { list -> list.map { it.name } }
    private val startDateFlow = localFilterTripsDataSource.fromDate
    private val endDateFlow = localFilterTripsDataSource.toDate
    private val minTimestampFlow = localFilterTripsDataSource.rangeStart
    private val maxTimestampFlow = localFilterTripsDataSource.rangeEnd

    override fun observeTripCategories(): Flow<List<String>> = categoriesFlow

    override fun observeFromDate(): Flow<LocalDate> = startDateFlow

    override fun observeToDate(): Flow<LocalDate> = endDateFlow

    override fun observeMinDuration(): Flow<Long> = minTimestampFlow

    override fun observeMaxDuration(): Flow<Long> = maxTimestampFlow

    override fun countMatchingTrips(
        selectedTripCategory: List<String>,
        startDate: LocalDate,
        endDate: LocalDate,
    ): Flow<Int> = listStateFlow.data.map { trips ->
        trips?.count { trip ->
            trip.matchesTrip(
                zoneId = zoneId,
                selectedTripCategory = selectedTripCategory,
                startDate = startDate,
                endDate = endDate,
            )
        } ?: 0
    }

    override suspend fun setTripTypeChecked(type: String, isChecked: Boolean) = runCatching {
        // Reads the current snapshot of selected categories, adds or removes the one built from
        // type, then stores the whole result.
        val selected = if (isChecked) {
            localFilterTripsDataSource.selectedCategories.value + TripCategory.fromName(type)
        } else {
            localFilterTripsDataSource.selectedCategories.value - TripCategory.fromName(type)
        }
        localFilterTripsDataSource.setSelectedCategories(selected)
    }

    override suspend fun updateDateRange(tripCategory: List<String>, fromDate: LocalDate, toDate: LocalDate) =
        runCatching {
            // The stored categories are replaced rather than merged, and this happens before the
            // dates are set.
            localFilterTripsDataSource.setSelectedCategories(tripCategory.map { TripCategory.fromName(it) })
            localFilterTripsDataSource.setFromDate(fromDate)
            localFilterTripsDataSource.setToDate(toDate)
        }

    override suspend fun applyFilters() = runCatching {
        localFilterTripsDataSource.resetFilters()
    }
}
