/*
 * Adapts the timer repository to the by-id use case; observeTimer's flow is returned unchanged,
 * nulls included, with no filtering or mapping.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun TimerByIdUseCase.Companion.fromRepository(
    timerRepository: TimerRepository,
) = object : TimerByIdUseCase {
    override fun timerById(vin: Vin, timerId: TimerId): Flow<Timer?> =
        timerRepository.observeTimer(vin, timerId)
}
