/*
 * Builds a GetTimersUseCase whose lambda hands the Vin to the repository's timer-event stream and
 * returns that Flow of nullable TimerError without transformation.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import app.gartavan.TimerError
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

internal fun GetTimersUseCase.Companion.build(
    timerRepository: TimerRepository,
): GetTimersUseCase =
    GetTimersUseCase { getTimers(timerRepository, it) }

private fun getTimers(
    timerRepository: TimerRepository,
    vin: Vin,
): Flow<TimerError?> =
    timerRepository.observeTimerEvents(vin = vin)
