/*
 * Builds a TripSearchFilters backed by FilterTripsRepositoryImpl, forwarding the list state, the
 * filter data source and zoneId by name without change.
 */
package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.repository.local.FilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import vallevel.usecase.TripSearchFilters
import java.time.ZoneId

/**
 * Only the interface type reaches callers.
 */
fun TripSearchFilters.Companion.createFilterTripsRepository(
    listStateFlow: ListStateFlow<Trip>,
    localFilterTripsDataSource: FilterTripsDataSource,
    zoneId: ZoneId,
): TripSearchFilters = FilterTripsRepositoryImpl(
    listStateFlow = listStateFlow,
    localFilterTripsDataSource = localFilterTripsDataSource,
    zoneId = zoneId,
)
