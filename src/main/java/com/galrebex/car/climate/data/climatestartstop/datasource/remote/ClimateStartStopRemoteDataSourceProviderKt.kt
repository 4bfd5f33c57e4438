/*
 * Public factory that builds the internal provider implementation, so code outside the module can
 * get a ClimateStartStopRemoteDataSourceProvider without seeing the class.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote

import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import vin.data.VinDataSource
import logging.Logger as Logger2

/**
 * Every argument is passed through by name. The vocmo, classic and c3 sources share one type, so
 * swapping two of them here would still compile but route vehicles to the wrong source.
 */
public fun ClimateStartStopRemoteDataSourceProvider.Companion.create(
    getClimateCapabilities: GetClimateCapabilitiesUseCase,
    supportsC3ParkingClimate: RemoteConfigurationsFlowProvider,
    vocmoDataSource: VinDataSource,
    classicDataSource: VinDataSource,
    c3DataSource: VinDataSource,
    logger: Logger2,
): ClimateStartStopRemoteDataSourceProvider =
    ClimateStartStopRemoteDataSourceProviderImpl(
        getClimateCapabilities = getClimateCapabilities,
        supportsC3ParkingClimate = supportsC3ParkingClimate,
        vocmoDataSource = vocmoDataSource,
        classicDataSource = classicDataSource,
        c3DataSource = c3DataSource,
        logger = logger,
)
