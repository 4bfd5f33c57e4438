/*
 * Implements the timer-settings use case by returning the repository's observeTimerSettings flow
 * for the vin; null settings pass through unchanged.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.information.domain.entity.Vin
import climate.repository.TimerRepository
import kotlinx.coroutines.flow.Flow

fun GetTimerSettingsUseCase.Companion.fromRepository(timerRepository: TimerRepository) = object : GetTimerSettingsUseCase {
    override fun invoke(vin: Vin): Flow<TimerSettings?> {
        return timerRepository.observeTimerSettings(vin)
    }
}
