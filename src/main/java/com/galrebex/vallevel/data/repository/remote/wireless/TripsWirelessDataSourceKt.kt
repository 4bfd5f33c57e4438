/*
 * Builds the data source as an extension on the interface's companion, hiding
 * TripsWirelessDataSourceImpl behind the interface type.
 */
package com.galrebex.vallevel.data.repository.remote.wireless

import com.galrebex.vallevel.data.mapper.TripResponseMapper

fun TripsWirelessDataSource.Companion.createTripsWirelessDataSource(
    valleVelApi: ValleVelApi,
    tripsWirelessMapper: TripResponseMapper
): TripsWirelessDataSource {
    return TripsWirelessDataSourceImpl(valleVelApi, tripsWirelessMapper)
}
