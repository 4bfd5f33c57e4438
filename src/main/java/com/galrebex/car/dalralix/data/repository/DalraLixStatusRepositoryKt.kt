package com.galrebex.car.dalralix.data.repository

import com.galrebex.car.dalralix.data.source.DalraLixDataSource
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import dalralix.repository.VinUpdateSource

/**
 * Factory on the VinUpdateSource companion so callers get DalraLixStatusRepositoryImpl
 * without naming it; arguments are passed in the same order.
 */
internal fun VinUpdateSource.Companion.create(
    dataSource: DalraLixDataSource,
    dalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    applicationScope: CoroutineScope,
    logger: Logger
): VinUpdateSource =
    DalraLixStatusRepositoryImpl(dataSource,dalraLixEnablersUseCase, applicationScope, logger)
