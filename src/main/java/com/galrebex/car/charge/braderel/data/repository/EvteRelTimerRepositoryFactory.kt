/*
 * Builds EvteRelTimerRepositoryImpl and returns it as TimerApi. As with the departure-time
 * factory, it is layered on a ChargeSettingsApi, which must therefore be created first.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ChargeSettingsApi
import app.remotecontrol.api.TimerApi
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelTimerRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.TimerDataMapper
import com.galrebex.car.charge.braderel.data.repository.builder.DranoVoBuilder
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * All eight arguments pass through by name without defaults. The timer gets its own local and
 * remote data sources, mapper and DranoVoBuilder. Its error source has the same
 * EvteRelErrorDataSource type that createEvteRelRepository takes, and the scope remains the
 * caller's to manage.
 */
internal fun TimerApi.Companion.createEvteRelTimerRepository(
    evteRelRepository: ChargeSettingsApi,
    evteRelErrorLocalDataSource: EvteRelErrorDataSource,
    dranoVoLocalDataSource: DranoVoDataSource,
    dranoVoRemoteDataSource: EvteRelTimerRemoteDataSource,
    dranoVoMapper: TimerDataMapper,
    dranoVoBuilder: DranoVoBuilder,
    coroutineScope: CoroutineScope,
    logger: Logger2,
): TimerApi = EvteRelTimerRepositoryImpl(
    evteRelRepository = evteRelRepository,
    evteRelErrorLocalDataSource = evteRelErrorLocalDataSource,
    dranoVoLocalDataSource = dranoVoLocalDataSource,
    dranoVoRemoteDataSource = dranoVoRemoteDataSource,
    dranoVoMapper = dranoVoMapper,
    dranoVoBuilder = dranoVoBuilder,
    coroutineScope = coroutineScope,
    logger = logger,
)
