package com.galrebex.car.dalralix.data.manager

import car.availability.UnavailableState
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Creates a default implementation of [DalraLixDependenciesStatusManager]
 *
 * @param climateStatus [GetClimateStateUseCase] for cabin heating that give status of cabin heating.
 * @param engineRemoteStatus [SoldeRoStateUseCase] engine remote start that give status of engine remote start.
 * @param carAvailabilityStatus Car availability for checking car's availability status.
 * @param applicationScope Coroutine scope.
 */
fun DalraLixDependenciesStatusManager.Companion.createDalraLixDependenciesStatusManager(
    climateStatus: GetClimateStateUseCase,
    engineRemoteStatus: SoldeRoStateUseCase,
    carAvailabilityStatus: (vin: String) -> StateFlow<UnavailableState?>,
    applicationScope: CoroutineScope,
): DalraLixDependenciesStatusManager = DalraLixDependenciesStatusManagerImpl(
    climateStatus = climateStatus,
    engineRemoteStatus = engineRemoteStatus,
    carAvailabilityStatus = carAvailabilityStatus,
    applicationScope = applicationScope,
)
