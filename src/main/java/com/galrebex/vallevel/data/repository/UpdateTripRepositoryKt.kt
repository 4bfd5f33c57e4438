/*
 * Builds a TripMergeService from UpdateTripRepositoryImpl, giving it both remote trip sources, the
 * C3 configuration checker, the trip list state, a category mapper and a dispatcher.
 */
package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.mapper.TripCategoryMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vallevel.usecase.TripMergeService
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unlike the other factories, these arguments are positional, so they must follow the impl
 * constructor's parameter order; reordering that constructor means changing this call to match.
 */
fun TripMergeService.Companion.createUpdateTripRepository(
    tripsC3DataSource: TripsC3DataSource,
    tripsWirelessDataSource: TripsWirelessDataSource,
    supportsC3TripServices: HasConfigurationChecker,
    listStateFlow: ListStateFlow<Trip>,
    tripCategoryMapper: TripCategoryMapper,
    coroutineDispatcher: CoroutineDispatcher,
): TripMergeService = UpdateTripRepositoryImpl(
    tripsC3DataSource,
    tripsWirelessDataSource,
    supportsC3TripServices,
    listStateFlow,
    tripCategoryMapper,
    coroutineDispatcher,
)
