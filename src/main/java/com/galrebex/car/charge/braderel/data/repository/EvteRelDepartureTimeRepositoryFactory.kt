/*
 * Builds EvteRelDepartureTimeRepositoryImpl and returns it as DepartureTimerApi. It takes an
 * existing ChargeSettingsApi, such as the one createEvteRelRepository returns, so that repository
 * must be built before this factory is called.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ChargeSettingsApi
import app.remotecontrol.api.DepartureTimerApi
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeDepartureTimerDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelDepartureTimeRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.OperationRecordMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Three parameters are renamed on the way in: departureTimeRemoteDataSource becomes
 * remoteDataSource, departureTimeLocalDataSource becomes localDataSource, and
 * evteRelErrorLocalDataSource becomes localErrorDataSource. Because named arguments are used,
 * reordering parameters here cannot swap two sources.
 */
internal fun DepartureTimerApi.Companion.createEvteRelDepartureTimeRepository(
    evteRelRepository: ChargeSettingsApi,
    departureTimeRemoteDataSource: EvteRelDepartureTimeRemoteDataSource,
    departureTimeLocalDataSource: ChargeDepartureTimerDataSource,
    evteRelErrorLocalDataSource: EvteRelErrorDataSource,
    departureTimeMapper: OperationRecordMapper,
    coroutineScope: CoroutineScope,
    logger: Logger2,
): DepartureTimerApi = EvteRelDepartureTimeRepositoryImpl(
    evteRelRepository = evteRelRepository,
    remoteDataSource = departureTimeRemoteDataSource,
    localDataSource = departureTimeLocalDataSource,
    localErrorDataSource = evteRelErrorLocalDataSource,
    departureTimeMapper = departureTimeMapper,
    coroutineScope = coroutineScope,
    logger = logger,
)
