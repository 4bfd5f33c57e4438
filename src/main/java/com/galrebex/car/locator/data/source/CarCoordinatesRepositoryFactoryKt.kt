/*
 * Exposes a factory on the ChannelManager companion that builds the car coordinates repository
 * from its data source, car information repository, logger and application scope. Callers see only
 * the ChannelManager type, not GetCarCoordinatesRepositoryImpl.
 */
package com.galrebex.car.locator.data.source

import vehicle.channels2.ChannelManager
import com.galrebex.car.information.domain.CarInformationFlowRepository
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Arguments are passed through by name, unchanged, so the implementation receives the same scope
 * and collaborators the caller owns.
 */
fun ChannelManager.Companion.createCarCoordinatesRepository(
    carCoordinatesDataSource: CarCoordinatesDataSource,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    logger: Logger,
    coroutineApplicationScope: CoroutineScope,
): ChannelManager =
    GetCarCoordinatesRepositoryImpl(
        carCoordinatesDataSource = carCoordinatesDataSource,
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        logger = logger,
        coroutineApplicationScope = coroutineApplicationScope,
    )
