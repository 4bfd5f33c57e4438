/*
 * Factory extension on the companion that builds the internal LocalTorneFenDataSourceImpl, so
 * callers in other modules receive it only through the interface.
 */
package com.galrebex.vallevel.data.repository.local

import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import java.time.Clock
import java.time.ZoneId

fun TorneFenDataSource.Companion.createTorneFenDataSource(
    clock: Clock,
    zoneId: ZoneId,
    tripsDateRangeMapper: TripsDateRangeMapper
): TorneFenDataSource =
    LocalTorneFenDataSourceImpl(
        clock = clock,
        tripsDateRangeMapper = tripsDateRangeMapper,
        zoneId = zoneId
    )
