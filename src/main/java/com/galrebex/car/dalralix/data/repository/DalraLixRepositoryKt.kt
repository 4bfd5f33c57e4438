/*
 * Adds a companion factory to VinStatusRepository that returns a C3DalraLixRepository, so callers
 * depend only on the interface.
 */
package com.galrebex.car.dalralix.data.repository

import com.galrebex.car.dalralix.data.manager.DalraLixDataManager
import com.galrebex.car.dalralix.data.manager.DalraLixFeedbackManager
import com.galrebex.car.dalralix.data.manager.DalraLixInvocationManager
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import dalralix.repository.VinStatusRepository

/**
 * Each call builds a new repository with its own empty job registries, passing the five
 * dependencies through positionally.
 */
internal fun VinStatusRepository.Companion.create(
    invocationManager: DalraLixInvocationManager,
    dataManager: DalraLixDataManager,
    feedbackManager: DalraLixFeedbackManager,
    logger: Logger,
    applicationScope: CoroutineScope
): VinStatusRepository = C3DalraLixRepository(
    invocationManager,
    dataManager,
    feedbackManager,
    logger,
    applicationScope
)
