/*
 * Builds a GetTimerStatusUseCase as a lambda that forwards the Vin to the repository's
 * timer-schedule stream, returning that Flow of nullable SaveState unchanged.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import app.climate.state.SaveState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

internal fun GetTimerStatusUseCase.Companion.build(
    timerRepository: TimerRepository,
): GetTimerStatusUseCase =
    GetTimerStatusUseCase { getTimerStatus(timerRepository, it) }

private fun getTimerStatus(
    timerRepository: TimerRepository,
    vin: Vin,
): Flow<SaveState?> =
    timerRepository.observeTimerSchedule(vin = vin)
