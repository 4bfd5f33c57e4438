/*
 * Builds a TripDetailsRepository by handing both remote trip data sources, two configuration
 * checkers, the trip list state and two mappers to TripDetailRepositoryImpl by name.
 */
package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.mapper.TripAgeMapper
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vallevel.usecase.TripDetailsRepository

/**
 * supportsC3TripServices and supportsTripWaypoints share a type, so a positional call would
 * compile with them swapped; the named arguments tie each to its impl parameter, and
 * tripElapsedTimeMapper is a TripAgeMapper.
 */
fun TripDetailsRepository.Companion.createTripDetailRepository(
    tripsC3DataSource: TripsC3DataSource,
    tripsWirelessDataSource: TripsWirelessDataSource,
    supportsC3TripServices: HasConfigurationChecker,
    supportsTripWaypoints: HasConfigurationChecker,
    listStateFlow: ListStateFlow<Trip>,
    tripMapper: TripMapper,
    tripElapsedTimeMapper: TripAgeMapper,
): TripDetailsRepository = TripDetailRepositoryImpl(
    tripsC3DataSource = tripsC3DataSource,
    tripsWirelessDataSource = tripsWirelessDataSource,
    supportsC3TripServices = supportsC3TripServices,
    supportsTripWaypoints = supportsTripWaypoints,
    listStateFlow = listStateFlow,
    tripMapper = tripMapper,
    tripElapsedTimeMapper = tripElapsedTimeMapper,
)
