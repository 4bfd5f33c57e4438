/*
 * Factory that builds the default TimerDataSourceProvider and returns it as the interface type, so
 * callers never name TimerRemoteDataSourceProviderImpl.
 */
package com.galrebex.car.climate.data.timer.datasource.remote

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import logging.Logger as Logger2

/**
 * Written as an extension on the empty companion so callers can write
 * TimerDataSourceProvider.createTimerRemoteDataSourceProvider(...). Every argument is passed on by
 * name and unchanged.
 */
fun TimerDataSourceProvider.Companion.createTimerRemoteDataSourceProvider(
    carInformationFlowUseCase: CarInformationFlowRepository,
    supportsC3ParkingClimateTimers: RemoteConfigurationsFlowProvider,
    supportsC3ClimateTimersMigration: RemoteConfigurationsFlowProvider,
    vocmoDataSource: TimerDataSource,
    classicDataSource: TimerDataSource,
    mcaDataSource: TimerDataSource,
    c3DataSource: TimerDataSource,
    logger: Logger2,
): TimerDataSourceProvider = TimerRemoteDataSourceProviderImpl(
    carInformationFlowUseCase = carInformationFlowUseCase,
    supportsC3ParkingClimateTimers = supportsC3ParkingClimateTimers,
    supportsC3ClimateTimersMigration = supportsC3ClimateTimersMigration,
    vocmoDataSource = vocmoDataSource,
    classicDataSource = classicDataSource,
    mcaDataSource = mcaDataSource,
    c3DataSource = c3DataSource,
    logger = logger,
)
