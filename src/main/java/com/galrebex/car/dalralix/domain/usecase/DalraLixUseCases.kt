/*
 * Koin Scope extensions resolve the repository and use cases from the scope and hand them out as
 * bound function references, so callers depend only on function types.
 */
package com.galrebex.car.dalralix.domain.usecase

import dalralix.repository.VinStatusRepository
import bravenor.DalraLixStatus
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

private fun Scope.dalraLixRepository(): VinStatusRepository = get()

internal fun Scope.getDalraLixEnablersUseCase(): GetDalraLixEnablersUseCase = get()

/**
 * The repository is resolved once, when this is called, and the returned reference keeps using
 * that instance for every later call.
 */
internal fun Scope.getDalraLixSnapshotUseCase(): (String) -> StateFlow<DalraLixStatus> {
    val repository = dalraLixRepository()
    return repository::updates
}

/**
 * The use case is resolved here and bound to the returned function, which reuses it on each call.
 */
internal fun Scope.getOutsideAirQualityUseCase(): suspend (String) -> Int =
    outsideAirQualityUseCase()::invoke

private fun Scope.outsideAirQualityUseCase(): GetOutsideAirQualityIndexUseCase = get()

private fun Scope.outsideDetailedAirQualityUseCase(): GetOutsideAirQualityUseCase = get()

internal fun Scope.getDetailedOutsideAirQualityUseCase(): suspend (String) -> OutsideAirQuality =
    outsideDetailedAirQualityUseCase()::invoke

internal fun Scope.startDalraLixUseCase(): (String) -> Unit =
    dalraLixRepository()::cancelUpdates

internal fun Scope.stopDalraLixUseCase(): (String) -> Unit =
    dalraLixRepository()::requestUpdate
