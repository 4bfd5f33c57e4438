/*
 * Module-internal factory that builds the C3 climate start/stop remote data source and exposes it
 * only as a VinDataSource.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.climatecloud

import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusConverter
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper.ClimateStatusMapper
import com.galrebex.car.cloud.C3StatusFlowFactory
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaServiceCoroutineStub
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import vin.data.VinDataSource
import logging.Logger as Logger2

/**
 * The service stubs arrive as suspend lambdas returning Result, not as ready stubs. This
 * non-suspend function never calls them, so no stub is created when the source is created. All six
 * arguments go to the constructor by name, unchanged, and the two mappers have different types, so
 * they cannot be swapped silently.
 */
internal fun VinDataSource.Companion.create(
    invocationServiceFactory: suspend () -> Result<InvocationServiceCoroutineStub>,
    climateStatusServiceFactory: suspend () -> Result<ParkingSolvezaServiceCoroutineStub>,
    dataToRemoteClimateInvocationDirectStartSettingsMapper: ClimateStatusConverter,
    remoteToDataMapper: ClimateStatusMapper,
    c3StatusFlowFactory: C3StatusFlowFactory,
    logger: Logger2,
): VinDataSource =
    C3ClimateStartStopRemoteDataSource(
        invocationServiceFactory = invocationServiceFactory,
        climateStatusServiceFactory = climateStatusServiceFactory,
        dataToRemoteClimateInvocationDirectStartSettingsMapper = dataToRemoteClimateInvocationDirectStartSettingsMapper,
        remoteToDataMapper = remoteToDataMapper,
        c3StatusFlowFactory = c3StatusFlowFactory,
        logger = logger,
    )
