package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateNotification
import climate.repository.ClimateRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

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
    // Returns the repository's flow unchanged; its threading, buffering and completion are decided
    // by the repository and by whoever collects it.
    return climateStartStopRepository.observeClimateSchedule(vin)
}
