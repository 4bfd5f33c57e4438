package com.galrebex.vallevel.data.repository

import app.trips.Trip
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.local.TorneFenDataSource
import vallevel.usecase.CalendarSegmentStore
import java.time.ZoneId

/**
 * Builds a CalendarSegmentStore from TorneFenRepositoryImpl; nothing is validated here, so
 * zoneId and the mappers arrive exactly as given.
 */
fun CalendarSegmentStore.Companion.createTorneFenRepository(
    localTorneFenDataSource: TorneFenDataSource,
    listStateFlow: ListStateFlow<Trip>,
    tripMapper: TripMapper,
    zoneId: ZoneId,
): CalendarSegmentStore = TorneFenRepositoryImpl(
    localTorneFenDataSource = localTorneFenDataSource,
    listStateFlow = listStateFlow,
    tripMapper = tripMapper,
    zoneId = zoneId,
)
