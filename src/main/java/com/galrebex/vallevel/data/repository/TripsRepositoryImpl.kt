/*
 * Keeps a local cache of vehicle trips and exposes filtered views of it as flows, fetching trips
 * from one of two remote sources. A sync through requestTripSync or resetTrips runs loadTrips,
 * which sets the sync state to Loading, lets requestTrips choose the C3 or wireless source by a
 * configuration check, and sorts the result newest first. It then writes the trips to the list
 * state flow and resets the filter dates from the stored range. Summaries, totals and IDs are
 * rebuilt whenever the cache, filter dates or selected categories change. A per-VIN boolean in the
 * preferences DataStore records whether the torne-fen info was shown.
 */
package com.galrebex.vallevel.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.local.FilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.local.TripsStateDataSource
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.vallevel.data.repository.utils.toEndOfDayEpochMillis
import com.galrebex.vallevel.data.repository.utils.toEndOfDayInstantString
import com.galrebex.vallevel.data.repository.utils.toLocalDateFlow
import com.galrebex.vallevel.data.repository.utils.toStartOfDayEpochMillis
import com.galrebex.vallevel.data.repository.utils.toStartOfDayInstantString
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.withSpan
import vallevel.usecase.VehicleTripSync
import app.trips.Trip
import app.trips.Trips
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import trip.LoadState2
import trip.LatestTripState
import trip.TripInformation
import java.time.LocalDate
import java.time.ZoneId

class TripsRepositoryImpl(
    private val tripsC3DataSource: TripsC3DataSource,
    private val tripsWirelessDataSource: TripsWirelessDataSource,
    private val listStateFlow: ListStateFlow<Trip>,
    private val tripsStateDataSource: TripsStateDataSource,
    private val localFilterTripsDataSource: FilterTripsDataSource,
    private val zoneId: ZoneId,
    private val tripMapper: TripMapper,
    private val supportsFetchingAllTrips: HasConfigurationChecker,
    private val supportsC3TripServices: HasConfigurationChecker,
    private val tripsDateRangeMapper: TripsDateRangeMapper,
    private val dataStore: DataStore<Preferences>,
    private val coroutineDispatcher: CoroutineDispatcher,
) : VehicleTripSync {
    // Cached trips filtered by the selected date range and categories, newest first
    private val tripsFlow: Flow<List<TripInformation>?> =
        combine(
            listStateFlow.data,
            localFilterTripsDataSource.fromDate,
            localFilterTripsDataSource.toDate,
            localFilterTripsDataSource.selectedCategories,
        ) { tripsList, filterCacheStartDate, filterCacheEndDate, filterCacheTripCategories ->
            withSpan("Trip List information flow") {
                // Wrapping one emission in flow lets the filtering run on coroutineDispatcher;
                // flattenConcat collects each inner flow in turn, so every change of the four
                // inputs yields one filtered list.
                flow {
                    emit(
                        withContext(coroutineDispatcher) {
                            // A null cache stays null here, and observeTripSummaries turns it into
                            // an empty list.
                            tripsList
                                ?.asSequence()
                                ?.filter { trip ->
                                    val fromTimestamp = filterCacheStartDate.toStartOfDayEpochMillis(zoneId)

                                    // Both bounds cover whole days in zoneId, so a trip passes
                                    // only if it starts at or after midnight of fromDate and ends
                                    // no later than the end of toDate.
                                    val toTimestamp = filterCacheEndDate.toEndOfDayEpochMillis(zoneId)

                                    // Matching ignores case, so a trip with category "business"
                                    // passes when an item named "BUSINESS" is selected; an empty
                                    // selection drops every trip.
                                    val isCategorySelected = filterCacheTripCategories.any {
                                        trip.category.equals(it.name, ignoreCase = true)
                                    }

                                    if (!isCategorySelected) {
                                        false
                                    } else {
                                        // Only the first trip detail is compared, and first()
                                        // throws on a trip with no details, so every cached trip
                                        // needs at least one.
                                        trip.tripDetails.first().startTime >= fromTimestamp &&
                                            trip.tripDetails.first().endTime <= toTimestamp
                                    }
                                }
                                ?.sortedByDescending { it.tripDetails.first().startTime }
                                ?.map { tripMapper.mapTripSummary(it) }
                                ?.toList()
                        },
                    )
                }
            }
        }.flattenConcat()

    /**
     * loadTrips writes this state and observeSyncStatus exposes it.
     */
    private val tripsState: Flow<LoadState2> =
        tripsStateDataSource.getTripsState()

    /**
     * Sums the distances of the filtered summaries only, so changing the filter changes the total;
     * no trips gives 0.
     */
    private val totalSum: Flow<Long> =
        observeTripSummaries().map { trips ->
            trips?.sumOf { it.distance } ?: 0L
        }

    /**
     * IDs come out in the filtered, newest-first order of the summaries.
     */
    fun getAllTripsId(): Flow<List<String>> = observeTripSummaries().map { trips ->
        trips?.map { it.id } ?: emptyList()
    }

    override fun observeTripSummaries(): Flow<List<TripInformation>> = tripsFlow.map { it.orEmpty() }

    override fun observeTripTotal(): Flow<Long> = totalSum

    /**
     * Fetches a single trip with no date range and leaves the cache and sync state untouched; no
     * trip gives None, and any exception from the request or mapping gives Failed.
     */
    override suspend fun observeTripFeed(vin: String): Flow<LatestTripState> =
        flow {
            emit(
                withContext(coroutineDispatcher) {
                    withSpan("Get Latest Trip api") {
                        requestTrips(vin, 1, null, null).trips.firstOrNull()?.let {
                            LatestTripState.Loaded(tripMapper.mapTripSummary(it))
                        } ?: LatestTripState.None
                    }
                },
            )
        }.catch { emit(LatestTripState.Failed) }

    override fun observeSyncStatus(): Flow<LoadState2> {
        return tripsState
    }

    fun isTorneFenInfoShown(vin: String): Flow<Boolean> {
        // The key carries the VIN, so VIN "ABC" uses "torneFenTooltipShown_ABC";
        // setTorneFenInfoShown must build the same key. A missing key reads as false, and
        // distinctUntilChanged hides emissions caused by other preferences.
        val torneFenTooltipShownPrefKey = booleanPreferencesKey("torneFenTooltipShown" + "_" + vin)

        return dataStore.data.map { pref ->
            pref[torneFenTooltipShownPrefKey] == true
        }.distinctUntilChanged()
    }

    override suspend fun requestTripSync(vin: String, quantity: Int?, startDate: LocalDate, endDate: LocalDate): Result<Unit> =
        loadTrips(vin, quantity, startDate, endDate)

    private suspend fun loadTrips(
        vin: String,
        quantity: Int?,
        startDate: LocalDate?,
        endDate: LocalDate?,
    ): Result<Unit> {
        return runCatching {
            // Loading is set before the request, and the state ends as Success or Error. An
            // exception from the request, the sorting or updateCache all lead to Error.
            tripsStateDataSource.setTripsState(LoadState2.Loading)

            withSpan("Load Trips api") {
                requestTrips(vin, quantity, startDate, endDate).trips
                    .sortedByDescending { it.tripDetails.first().startTime }
                    .let { updateCache(it) }
            }
        }.onSuccess {
            tripsStateDataSource.setTripsState(LoadState2.Success)
        }.onFailure {
            tripsStateDataSource.setTripsState(LoadState2.Error)
        }
    }

    suspend fun setTorneFenInfoShown(vin: String) {
        // Writes true under the same per-VIN key that isTorneFenInfoShown reads, so that flow then
        // emits true.
        val torneFenTooltipShownPrefKey = booleanPreferencesKey("torneFenTooltipShown" + "_" + vin)
        dataStore.edit { prefs ->
            prefs[torneFenTooltipShownPrefKey] = true
        }
    }

    /**
     * Passing no quantity and no dates lets requestTrips pick its defaults: getDefaultQuantity for
     * C3, 1000 for wireless.
     */
    override suspend fun resetTrips(vin: String): Result<Unit> =
        loadTrips(vin, null, null, null)

    // Empties the cached trips, so the summaries, categories and has-trips flows read no trips.
    override suspend fun deleteTrips(vin: String) {
        listStateFlow.setAll(emptyList())
    }

    override fun observeTripCategories(): Flow<List<String>> =
        listStateFlow.data.map { trips -> trips.orEmpty().map { it.category }.distinct() }

    override fun observeHasTrips(vin: String): Flow<Boolean> =
        listStateFlow.data.map { trips -> !trips.isNullOrEmpty() }

    /**
     * Returns the mapper's page size, not a count of cached trips.
     */
    override suspend fun getTripCount(): Int {
        return tripsDateRangeMapper.getPageSize()
    }

    private suspend fun requestTrips(
        vin: String,
        quantity: Int?,
        startDate: LocalDate?,
        endDate: LocalDate?,
    ): Trips {
        // The checker is invoked on each request, so the chosen source can differ from one call to
        // the next.
        return if (supportsC3TripServices()) {
            tripsC3DataSource.getTrips(
                vin,
                quantity = quantity ?: getDefaultQuantity(),
                startDate = startDate.toStartOfDayInstantString(zoneId),
                endDate = endDate.toEndOfDayInstantString(zoneId),
                tripsWithoutLocations = "INCLUDE",
            )
        } else {
            // The wireless source receives no dates, so any date range passed in is dropped on
            // this path.
            tripsWirelessDataSource.getTrips(
                vin,
                quantity ?: 1000,
            )
        }
    }

    // 0 requests all trips when the feature is supported
    private fun getDefaultQuantity(): Int {
        // Without that support the C3 path uses the same 1000 cap as the wireless path.
        return if (supportsFetchingAllTrips()) 0 else 1000
    }

    // Stores the trips and resets the filter dates to the stored range
    private suspend fun updateCache(trips: List<Trip>) {
        // The cache is written before the dates, so tripsFlow can emit once with the old filter
        // dates before the new range applies. Each first() suspends until the range flow yields a
        // value.
        listStateFlow.setAll(trips)

        localFilterTripsDataSource.setFromDate(
            localFilterTripsDataSource.rangeStart.toLocalDateFlow(zoneId).first(),
        )

        localFilterTripsDataSource.setToDate(
            localFilterTripsDataSource.rangeEnd.toLocalDateFlow(zoneId).first(),
        )
    }

    companion object
}
