/*
 * Constructs ChargeNowRepositoryImpl from six injected dependencies and returns it typed as
 * ChargeNowApi, so callers depend only on the interface and reach the builder through
 * ChargeNowApi's companion.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ChargeNowApi
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeNowRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeNowStatusMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Each argument is forwarded by name to the constructor, with no defaults or checks, so all six
 * must be supplied. Being internal, it is callable only within this module, and the scope passed
 * in stays under the caller's control.
 */
internal fun ChargeNowApi.Companion.createChargeNowRepository(
    remoteDataSource: ChargeNowRemoteDataSource,
    dataToDomainChargeNowStatusMapper: ChargeNowStatusMapper,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    coroutineScope: CoroutineScope,
    logger: Logger2,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase
): ChargeNowApi = ChargeNowRepositoryImpl(
    remoteDataSource = remoteDataSource,
    dataToDomainChargeNowStatusMapper = dataToDomainChargeNowStatusMapper,
    getChargePropertiesUseCase = getChargePropertiesUseCase,
    coroutineScope = coroutineScope,
    logger = logger,
    showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase
)
