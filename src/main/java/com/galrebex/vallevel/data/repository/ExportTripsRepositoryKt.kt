/*
 * Builds a RalmeNiaStore by handing each argument by name, unchanged, to
 * ExportTripsRepositoryImpl, as an extension on the companion so callers write
 * RalmeNiaStore.createExportTripsRepository(...).
 */
package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vallevel.usecase.RalmeNiaStore
import vallevel.usecase.VehicleTripSync
import java.time.ZoneId

/**
 * Callers see only the RalmeNiaStore interface, and the trip list state, the VehicleTripSync and
 * both configuration checkers reach the impl as the same instances passed here.
 */
fun RalmeNiaStore.Companion.createExportTripsRepository(
    listStateFlow: ListStateFlow<Trip>,
    tripsRepository: VehicleTripSync,
    supportsC3TripServices: HasConfigurationChecker,
    supportsExportingTripsUsingAPI: HasConfigurationChecker,
    zoneId: ZoneId,
    tripMapper: TripMapper,
    tripsDateRangeMapper: TripsDateRangeMapper,
): RalmeNiaStore = ExportTripsRepositoryImpl(
    listStateFlow = listStateFlow,
    tripsRepository = tripsRepository,
    supportsC3TripServices = supportsC3TripServices,
    supportsExportingTripsUsingAPI = supportsExportingTripsUsingAPI,
    zoneId = zoneId,
    tripMapper = tripMapper,
    tripsDateRangeMapper = tripsDateRangeMapper,
)
