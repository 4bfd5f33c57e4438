package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

fun TimerListUseCase.Companion.fromRepository(
    timerRepository: TimerRepository,
) = object : TimerListUseCase {
    // Whatever timers the repository emits pass through in its order; its empty (null) values do not.
    override fun timerList(vin: Vin): Flow<Timer> = timerRepository.observeTimers(vin).filterNotNull()
}
