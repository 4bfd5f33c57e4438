/*
 * Builds the classic climate start/stop data source as a companion extension on VinDataSource, so
 * callers get the interface, not the concrete class.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.classic

import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vin.data.VinDataSource

internal fun VinDataSource.Companion.createClassicDataSource(
    vehicleRepository: VehicleRepository2,
    statusMapper: StatusMapper,
): VinDataSource =
    ClassicClimateStartStopRemoteDataSource(
        vehicleRepository,
        statusMapper,
    )
