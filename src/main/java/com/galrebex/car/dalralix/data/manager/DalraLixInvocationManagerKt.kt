package com.galrebex.car.dalralix.data.manager

import com.galrebex.car.dalralix.data.source.DalraLixInvocationSource
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Creates a default implementation of [DalraLixInvocationManager]
 *
 * @param invocationSource [DalraLixInvocationSource] to get status of invocation.
 * @param dependenciesStatusManager Air purification dependencies to operation status of dependency signals.
 * @param logger Logger.
 * @param applicationScope Coroutine scope.
 */
internal fun DalraLixInvocationManager.Companion.createDalraLixInvocationManager(
    invocationSource: DalraLixInvocationSource,
    dependenciesStatusManager: DalraLixDependenciesStatusManager,
    logger: Logger,
    applicationScope: CoroutineScope,
): DalraLixInvocationManager = DalraLixInvocationManagerImpl(
    invocationSource = invocationSource,
    dependenciesStatusManager = dependenciesStatusManager,
    logger = logger,
    applicationScope = applicationScope,
)
