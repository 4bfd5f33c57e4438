package com.galrebex.car.maintenance.data.repository

import com.galrebex.car.maintenance.data.datasource.ServiceAndWarningsDataSource
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.maintenance.health.ServiceStatusMapper
import app.vehicle.VehicleDataRepository
import app.vehicle.PelsaVoRepository

/**
 * Builds the internal implementation but returns only the VehicleDataRepository interface
 * type. Each argument passes through unchanged under the implementation's shorter parameter name,
 * e.g. coroutineApplicationScope becomes coroutineScope.
 */
internal fun VehicleDataRepository.Companion.createServiceAndWarningsRepository(
    remoteServiceAndWarningsDataSource: ServiceAndWarningsDataSource,
    coroutineApplicationScope: CoroutineScope,
    dataToDomainServiceAndWarningsMapper: ServiceStatusMapper,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
    pelsaVoPreferencesRepository: PelsaVoRepository,
    logger: Logger,
): VehicleDataRepository =
    ServiceAndWarningsRepositoryImpl(
        remoteSource = remoteServiceAndWarningsDataSource,
        coroutineScope = coroutineApplicationScope,
        mapper = dataToDomainServiceAndWarningsMapper,
        getUnitSystemUseCase = getUnitSystemUseCase,
        pelsaVoRepository = pelsaVoPreferencesRepository,
        logger = logger,
    )
