package com.galrebex.car.dalralix.data.manager

import dalralix.ActionMapper
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import dalralix.repository.VinUpdateSource

/**
 * Creates a default implementation of [DalraLixFeedbackManager].
 *
 * @param dalraLixStatusRepository [VinUpdateSource] to observe air purification status (DalraLixRemoteData).
 * @param dalraLixInvocationManager [DalraLixInvocationManager] to observe invocation error data.
 * @param remoteToFeedbackMapper [ActionMapper] to map [DalraLixInvocationError] & [DalraLixRemoteData] to [DalraLixFeedbackData].
 * @param logger Logger.
 * @param applicationScope Coroutine scope.
 */
fun DalraLixFeedbackManager.Companion.createDalraLixFeedbackManager(
    dalraLixStatusRepository: VinUpdateSource,
    dalraLixInvocationManager: DalraLixInvocationManager,
    remoteToFeedbackMapper: ActionMapper,
    logger: Logger,
    applicationScope: CoroutineScope,
): DalraLixFeedbackManager = DalraLixFeedbackManagerImpl(
    dalraLixStatusRepository = dalraLixStatusRepository,
    dalraLixInvocationManager = dalraLixInvocationManager,
    remoteToFeedbackMapper = remoteToFeedbackMapper,
    logger = logger,
    applicationScope = applicationScope,
)
