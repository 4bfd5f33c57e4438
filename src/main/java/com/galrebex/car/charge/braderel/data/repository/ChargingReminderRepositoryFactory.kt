/*
 * Constructs ChargingReminderRepositoryImpl from four dependencies and returns it typed as
 * ConnectionStatusSource.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ConnectionStatusSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargingReminderShownDataSource
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Public, unlike the internal factories beside it, so code outside this module can build it;
 * arguments pass through by name without defaults.
 */
fun ConnectionStatusSource.Companion.createChargingReminderRepository(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    localDataSource: ChargingReminderShownDataSource,
    coroutineScope: CoroutineScope,
    logger: Logger2,
): ConnectionStatusSource = ChargingReminderRepositoryImpl(
    getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    localDataSource = localDataSource,
    coroutineScope = coroutineScope,
    logger = logger,
)
