/*
 * Adapts the timer repository: timerActive simply returns observeHasTimers, so "active" here means
 * the vehicle has timers.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun TimerActiveUseCase.Companion.fromRepository(
    timerRepository: TimerRepository,
) = object : TimerActiveUseCase {
    override fun timerActive(vin: Vin): Flow<Boolean> =
        timerRepository.observeHasTimers(vin)
}
