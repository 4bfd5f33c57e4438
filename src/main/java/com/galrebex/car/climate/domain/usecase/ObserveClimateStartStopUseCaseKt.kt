package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateNotification
import climate.repository.ClimateRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Creates an instance of [ObserveClimateStartStopUseCase] that:
 * - Provides invokeObserveClimateStartStop to observe climate start and stop notifications
 */
fun ObserveClimateStartStopUseCase.Companion.createObserveClimateStartStopUseCase(
    climateStartStopRepository: ClimateRepository,
): ObserveClimateStartStopUseCase =
    ObserveClimateStartStopUseCase { vin ->
        invokeObserveClimateStartStop(climateStartStopRepository, vin)
    }

/**
 * Observes climate start and stop notifications for the car.
 */
private fun invokeObserveClimateStartStop(
    climateStartStopRepository: ClimateRepository,
    vin: Vin,
): Flow<ClimateNotification> {
    // The repository's flow without its empty (null) values; its threading, buffering and
    // completion are decided by the repository and by whoever collects it.
    return climateStartStopRepository.observeClimateSchedule(vin).filterNotNull()
}
