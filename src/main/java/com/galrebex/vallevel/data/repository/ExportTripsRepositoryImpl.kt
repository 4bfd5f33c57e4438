/*
 * Tracks a load state for trip export and answers trip queries from a locally held trip list flow,
 * optionally asking a sync service for fresh trips first. loadFilteredTrips sets the state to
 * loading, reads the current local list once, and requests a sync when both configuration checks
 * pass or no local list exists. It then filters that list by category and date range, sorts it
 * newest first, maps each trip to detail information and sets the state from the result. The
 * shared MutableStateFlow is written by setState, loading, sync errors and results, and
 * observeJournalState exposes it directly.
 */
package com.galrebex.vallevel.data.repository

import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.utils.matchesTrip
import com.galrebex.vallevel.data.repository.utils.toLocalDateFlow
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.toAttributeValue
import com.galrebex.observability.traces.domain.span.withSpan
import app.trips.Trip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import trip.LoadState
import trip.TripDetailInformation
import vallevel.usecase.RalmeNiaStore
import vallevel.usecase.VehicleTripSync
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException

internal class ExportTripsRepositoryImpl(
    private val listStateFlow: ListStateFlow<Trip>,
    private val tripsRepository: VehicleTripSync,
    private val supportsC3TripServices: HasConfigurationChecker,
    private val supportsExportingTripsUsingAPI: HasConfigurationChecker,
    private val zoneId: ZoneId,
    private val tripMapper: TripMapper,
    tripsDateRangeMapper: TripsDateRangeMapper,
) : RalmeNiaStore {

    /**
     * Starts as NoneState; the last writer wins, whether setState or a running loadFilteredTrips.
     */
    private val state = MutableStateFlow<LoadState>(LoadState.NoneState)

    /**
     * Same source as latestTripDate, but converted with the injected zoneId, so the day a trip
     * falls on follows that zone.
     */
    private val latestLocalDate: Flow<LocalDate> = tripsDateRangeMapper.getLatestTripDate().toLocalDateFlow(zoneId)

    private val earliestLocalDate: Flow<LocalDate> = tripsDateRangeMapper.getEarliestTripDate().toLocalDateFlow(zoneId)

    private val latestTripDate: Flow<Long> = tripsDateRangeMapper.getLatestTripDate()

    private val earliestTripDate: Flow<Long> = tripsDateRangeMapper.getEarliestTripDate()

    override fun observeTotalDistance(): Flow<Long> {
        return latestTripDate
    }

    override fun observeTotalDuration(): Flow<Long> {
        return earliestTripDate
    }

    override suspend fun loadTripCategories(): Flow<List<String>> {
        return MutableStateFlow(emptyList())
    }

    /**
     * Overwrites any state, including one a running loadFilteredTrips set or will set later.
     */
    override suspend fun setState(state: LoadState) {
        this.state.value = state
    }

    override fun observeFilteredTripCount(
        selectedTripCategory: Flow<List<String>>,
        startDate: Flow<LocalDate>,
        endDate: Flow<LocalDate>,
    ): Flow<Int> {
        // Emits only once all four flows have emitted, then again on any change; a null list
        // counts 0.
        return combine(listStateFlow.data,
            selectedTripCategory,
            startDate,
            endDate) { trips, categories, start, end ->
            trips?.count { trip -> trip.matchesTrip(zoneId, categories, start, end) } ?: 0
        }
    }

    override fun observeStartDate(): Flow<LocalDate> {
        return earliestLocalDate
    }

    override fun observeStopDate(): Flow<LocalDate> {
        return latestLocalDate
    }

    override suspend fun loadFilteredTrips(
        vin: String,
        selectedTripCategory: List<String>,
        startDate: LocalDate,
        stopDate: LocalDate,
    ): Result<List<TripDetailInformation>> {
        // Set before any work; a sync failure sets ErrorState, but updateStateWithTrips overwrites
        // it once local filtering returns.
        state.value = LoadState.LoadingState
        // Takes a one-time snapshot; a null list means no local data, which forces a sync
        // regardless of the configuration checks.
        val localTripList = listStateFlow.data.first()
        if (shouldRequestTripsSync(localTripList)) {
            withSpan("Export Trips Api",
                mapOf(
                    "isTripsFromAPINeeded" to true.toAttributeValue(),
                )) {
                // A failed sync only changes the state; loading still goes on to read the local
                // list.
                tripsRepository.requestTripSync(vin,
                    0,
                    startDate,
                    stopDate).onFailure {
                    updateStateOnError(it)
                }
            }
        }
        return try {
            // Only the first emission of the filtered flow is used, so the result reflects the
            // list as it is at that moment.
            val trips = getFilteredTrips(selectedTripCategory, startDate, stopDate).first()
            updateStateWithTrips(trips)
            Result.success(trips.orEmpty())
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    private fun shouldRequestTripsSync(
        localTripList: List<Trip>?,
    ): Boolean {
        // && binds tighter than ||: with both checks true a sync is requested even if trips are
        // cached; with either false, only a null list triggers one.
        return supportsExportingTripsUsingAPI() && supportsC3TripServices() || localTripList == null
    }

    override fun observeJournalState(): MutableStateFlow<LoadState> = state

    private suspend fun getFilteredTrips(
        selectedTripCategory: List<String>,
        startDate: LocalDate,
        endDate: LocalDate,
    ): Flow<List<TripDetailInformation>?> {
        return withSpan("Export Trips from Local") {
            // A null list stays null through filter, sort and map, which updateStateWithTrips
            // turns into ErrorState.
            listStateFlow.data.map { trips ->
                trips?.filter { trip ->
                    trip.matchesTrip(zoneId, selectedTripCategory, startDate, endDate)
                }?.sortedWith(TripDateComparator())
                    ?.map { trip -> tripMapper.mapTripDetail(trip = trip) }
            }
        }
    }

    private fun updateStateOnError(throwable: Throwable) {
        // On the JVM, coroutine cancellation uses this exception type, so a cancelled sync resets
        // the state to NoneState instead of showing an error.
        state.value = if (throwable is CancellationException) {
            LoadState.NoneState
        } else {
            LoadState.ErrorState
        }
    }

    private fun updateStateWithTrips(trips: List<TripDetailInformation>?) {
        // For example, null gives ErrorState, an empty list EmptyState and three trips
        // SuccessState.
        state.value = when {
            trips == null -> LoadState.ErrorState
            trips.isEmpty() -> LoadState.EmptyState
            else -> LoadState.SuccessState
        }
    }

    companion object
}
