/*
 * Builds a VehicleTripSync from TripsRepositoryImpl, passing the remote C3 and wireless trip
 * sources, the trip list state, the local state and filter sources, two configuration checkers,
 * the date range mapper, an Android preferences DataStore and a coroutine dispatcher. Every
 * argument goes through by name and unchanged.
 */
package com.galrebex.vallevel.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.trips.Trip
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.local.FilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.local.TripsStateDataSource
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vallevel.usecase.VehicleTripSync
import kotlinx.coroutines.CoroutineDispatcher
import java.time.ZoneId

/**
 * androidDataStore is the only argument whose name changes, landing in the impl's dataStore
 * parameter. supportsFetchingAllTrips and supportsC3TripServices share a type, so the named
 * arguments are what keep them from being swapped.
 */
fun VehicleTripSync.Companion.createTripsRepository(
    tripsC3DataSource: TripsC3DataSource,
    tripsWirelessDataSource: TripsWirelessDataSource,
    listStateFlow: ListStateFlow<Trip>,
    tripsStateDataSource: TripsStateDataSource,
    localFilterTripsDataSource: FilterTripsDataSource,
    zoneId: ZoneId,
    tripMapper: TripMapper,
    supportsFetchingAllTrips: HasConfigurationChecker,
    supportsC3TripServices: HasConfigurationChecker,
    tripsDateRangeMapper: TripsDateRangeMapper,
    androidDataStore: DataStore<Preferences>,
    coroutineDispatcher: CoroutineDispatcher,
): VehicleTripSync = TripsRepositoryImpl(
    tripsC3DataSource = tripsC3DataSource,
    tripsWirelessDataSource = tripsWirelessDataSource,
    listStateFlow = listStateFlow,
    tripsStateDataSource = tripsStateDataSource,
    localFilterTripsDataSource = localFilterTripsDataSource,
    zoneId = zoneId,
    tripMapper = tripMapper,
    supportsFetchingAllTrips = supportsFetchingAllTrips,
    supportsC3TripServices = supportsC3TripServices,
    tripsDateRangeMapper = tripsDateRangeMapper,
    dataStore = androidDataStore,
    coroutineDispatcher = coroutineDispatcher,
)
