/*
 * Builds the Vocmo climate start/stop data source. Unlike the internal classic factory, it is
 * public and takes an error mapper as well as a status mapper.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.vocmo

import app.climate.mapping.ClimateErrorMapper
import app.climate.mapping.SolvezaStatusMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vin.data.VinDataSource

/**
 * Arguments are passed by position, so their order must match the constructor.
 */
fun VinDataSource.Companion.createVocmoDataSource(
    vehicleRepository: VehicleRepository2,
    remoteToDataClimateStatusMapper: SolvezaStatusMapper,
    startStopErrorMapper: ClimateErrorMapper,
): VinDataSource =
    VocmoClimateStartStopRemoteDataSource(
        vehicleRepository,
        remoteToDataClimateStatusMapper,
        startStopErrorMapper,
    )
