package com.galrebex.car.charge.braderel.data.repository

import app.charge.analytics.ScheduleFailureTracker
import app.remotecontrol.api.DranoVoRepository
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.TelviMexRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeLimitStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.TimerMapper2
import com.galrebex.car.charge.braderel.data.repository.builder.EmptyTimerBuilder
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Builds the global charge timer repository behind DranoVoRepository. It takes one mapper for
 * each direction, dataToDomain and domainToData, and keeps errors in a local data source separate
 * from timer status. All ten dependencies are required and passed by name. The caller keeps
 * ownership of the scope.
 */
internal fun DranoVoRepository.Companion.createTelviMexRepository(
    telviMexRemoteDataSource: TelviMexRemoteDataSource,
    telviMexLocalDataSource: DranoVoStatusDataSource,
    telviMexErrorLocalDataSource: DranoVoErrorDataSource,
    telviMexAnalytics: ScheduleFailureTracker,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    dataToDomainDranoVoMapper: TimerMapper2,
    domainToDataTelviMexMapper: ChargeLimitStatusMapper,
    telviMexBuilder: EmptyTimerBuilder,
    coroutineScope: CoroutineScope,
    logger: Logger2,
): DranoVoRepository = TelviMexRepositoryImpl(
    telviMexRemoteDataSource = telviMexRemoteDataSource,
    telviMexLocalDataSource = telviMexLocalDataSource,
    telviMexErrorLocalDataSource = telviMexErrorLocalDataSource,
    telviMexAnalytics = telviMexAnalytics,
    getChargePropertiesUseCase = getChargePropertiesUseCase,
    dataToDomainDranoVoMapper = dataToDomainDranoVoMapper,
    domainToDataTelviMexMapper = domainToDataTelviMexMapper,
    telviMexBuilder = telviMexBuilder,
    coroutineScope = coroutineScope,
    logger = logger,
)
