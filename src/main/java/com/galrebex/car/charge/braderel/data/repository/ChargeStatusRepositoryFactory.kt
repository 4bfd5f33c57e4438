package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.StatusRepository
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeStatusRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeStatusMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger as Logger2

/**
 * Factory function for creating a [StatusRepository].
 *
 * @param localDataSource Local data source for charge status data
 * @param remoteDataSource Remote data source for charge status data
 * @param dataToDomainMapper Mapper for converting data entities to domain objects
 * @param getChargePropertiesUseCase Use case for providing charge properties
 * @param getUnitSystemUseCase Use case for providing unit system settings
 * @param coroutineApplicationScope Application scope for coroutines
 * @param logger Logger
 * @return An instance of [StatusRepository]
 */
internal fun StatusRepository.Companion.createChargeStatusRepository(
    localDataSource: ChargeStatusDataSource,
    remoteDataSource: ChargeStatusRemoteDataSource,
    dataToDomainMapper: ChargeStatusMapper,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
    coroutineApplicationScope: CoroutineScope,
    logger: Logger2,
): StatusRepository = ChargeStatusRepositoryImpl(
    localDataSource = localDataSource,
    remoteDataSource = remoteDataSource,
    dataToDomainMapper = dataToDomainMapper,
    getChargePropertiesUseCase = getChargePropertiesUseCase,
    getUnitSystemUseCase = getUnitSystemUseCase,
    coroutineScope = coroutineApplicationScope,
    logger = logger,
)
