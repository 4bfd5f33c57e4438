package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun TimerListUseCase.Companion.fromRepository(
    timerRepository: TimerRepository,
) = object : TimerListUseCase {
    // Whatever the repository emits, including its ordering, passes straight through.
    override fun timerList(vin: Vin): Flow<Timer> = timerRepository.observeTimers(vin)
}
