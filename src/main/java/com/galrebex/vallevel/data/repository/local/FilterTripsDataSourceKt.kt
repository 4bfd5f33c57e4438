/*
 * Factory extension on the interface's companion that builds LocalFilterTripsDataSourceImpl from a
 * zone and a date-range mapper, returning it typed as the interface.
 */
package com.galrebex.vallevel.data.repository.local

import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import java.time.ZoneId

fun FilterTripsDataSource.Companion.createFilterTripsDataSource(
    zoneId: ZoneId,
    tripsDateRangeMapper: TripsDateRangeMapper
): FilterTripsDataSource =
    LocalFilterTripsDataSourceImpl(
        zoneId = zoneId,
        tripsDateRangeMapper = tripsDateRangeMapper
    )
