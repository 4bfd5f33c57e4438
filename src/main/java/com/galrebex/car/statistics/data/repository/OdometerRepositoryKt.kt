/*
 * Builds the odometer repository as an extension on the OdometerRepository companion. Callers
 * outside the module receive the interface while the implementation class stays internal.
 */
package com.galrebex.car.statistics.data.repository

import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.odometer.OdometerStatusMapper
import odometer.OdometerRepository

fun OdometerRepository.Companion.createOdometerRepository(
    remoteStatisticsDataSource: StatisticsDataSource,
    coroutineApplicationScope: CoroutineScope,
    dataToDomainStatisticsMapper: OdometerStatusMapper,
    supportsRemoteDashboardStatisticsUseCase: HasConfigurationChecker,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
    logger: Logger,
): OdometerRepository {
    // Arguments are passed through in declaration order, and no validation or wrapping happens
    // here.
    return OdometerRepositoryImpl(
        remoteStatisticsDataSource,
        coroutineApplicationScope,
        dataToDomainStatisticsMapper,
        supportsRemoteDashboardStatisticsUseCase,
        getUnitSystemUseCase,
        logger,
    )
}
