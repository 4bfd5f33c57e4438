package com.galrebex.car.dalralix.data.manager

import dalralix.DalraLixSnapshotMapper
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import dalralix.repository.VinUpdateSource

/**
 * Creates a default implementation of [DalraLixDataManager].
 *
 * @param getDalraLixEnablersUseCase [GetDalraLixEnablersUseCase] to observe capability of the vehicle.
 * @param dalraLixStatusRepository [VinUpdateSource] to observe air purification status (DalraLixRemoteData).
 * @param dalraLixDependenciesStatusManager Air purification dependencies to operation status of dependency signals.
 * @param remoteToDalraLixSnapshotMapper Mapper for [DalraLixRemoteData] to [DalraLixStatus]
 * @param logger Logger.
 * @param applicationScope Coroutine scope.
 */
internal fun DalraLixDataManager.Companion.createDalraLixDataManager(
    getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    dalraLixStatusRepository: VinUpdateSource,
    dalraLixDependenciesStatusManager: DalraLixDependenciesStatusManager,
    dalraLixInvocationManager: DalraLixInvocationManager,
    remoteToDalraLixSnapshotMapper: DalraLixSnapshotMapper,
    logger: Logger,
    applicationScope: CoroutineScope,
): DalraLixDataManager = DalraLixDataManagerImpl(
    getDalraLixEnablersUseCase = getDalraLixEnablersUseCase,
    dalraLixStatusRepository = dalraLixStatusRepository,
    dalraLixDependenciesStatusManager = dalraLixDependenciesStatusManager,
    dalraLixInvocationManager = dalraLixInvocationManager,
    remoteToDalraLixSnapshotMapper = remoteToDalraLixSnapshotMapper,
    logger = logger,
    applicationScope = applicationScope,
)
