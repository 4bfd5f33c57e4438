/*
 * Builds the climate start/stop repository from its data sources, mapper, feature-flag checker,
 * logger and scope, and maps each start/stop invocation to the notification context it reports.
 * The factory extends the repository's companion object, so callers get the interface type without
 * naming the implementation. The two mapping functions are pure and share no state.
 */
package com.galrebex.car.climate.data.climatestartstop.repository

import app.climate.mapping.ClimateStateMapper
import climate.ClimateStartStopInvocation
import climate.ClimateStartStopInvocation.StartInvocation
import climate.ClimateStartStopInvocation.StopInvocation
import climate.ClimateStartStopInvocation.UpdateSettingsInvocation
import climate.repository.ClimateRepository
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.ClimateStartStopRemoteDataSourceProvider
import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Every argument is passed by name and unchanged to ClimateStartStopRepositoryImpl, and none has a
 * default, so callers must supply all six.
 */
fun ClimateRepository.Companion.createRepository(
    dataSourceProvider: ClimateStartStopRemoteDataSourceProvider,
    dataToDomainClimateStateMapper: ClimateStateMapper,
    supportsClimateDeliveredUpdate: HasConfigurationChecker,
    localDataSource: ClimateLocalDataSource,
    logger: Logger2,
    appScope: CoroutineScope
): ClimateRepository =
    ClimateStartStopRepositoryImpl(
        dataSourceProvider = dataSourceProvider,
        dataToDomainClimateStateMapper = dataToDomainClimateStateMapper,
        supportsClimateDeliveredUpdate = supportsClimateDeliveredUpdate,
        localDataSource = localDataSource,
        logger = logger,
        appScope = appScope
    )

/**
 * Delegates directly to mapToNotificationContext, so both names always yield the same context.
 */
fun ClimateStartStopInvocation.toNotificationContext(): ClimateNotificationContext =
    mapToNotificationContext()

/**
 * The when has no else branch, so adding an invocation subtype breaks compilation until it is
 * mapped here.
 */
fun ClimateStartStopInvocation.mapToNotificationContext(): ClimateNotificationContext =
    when (this) {
        // Start and Stop are matched by equality, while UpdateSettingsInvocation is matched by
        // type, so any instance of it maps to SettingsUpdate.
        StartInvocation -> ClimateNotificationContext.Start
        StopInvocation -> ClimateNotificationContext.Stop
        is UpdateSettingsInvocation -> ClimateNotificationContext.SettingsUpdate
    }
