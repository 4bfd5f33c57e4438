/*
 * Builds an UpdateTimerSettingsUseCase that passes the vin and the updated settings unchanged to
 * updateTimerSettings, which forwards them to the repository.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.information.domain.entity.Vin

fun UpdateTimerSettingsUseCase.Companion.create(
  timerRepository: TimerRepository
): UpdateTimerSettingsUseCase {
  return object : UpdateTimerSettingsUseCase {
    override fun update(vin: Vin, updatedTimerSettings: TimerSettings) =
      updateTimerSettings(timerRepository, vin, updatedTimerSettings)
  }
}

/**
 * Unlike enable, disable and delete, this takes no TimerId; the repository receives only the vin
 * and the settings object.
 */
fun updateTimerSettings(
  timerRepository: TimerRepository,
  vin: Vin,
  updatedTimerSettings: TimerSettings,
) = timerRepository.updateTimerSettings(vin, updatedTimerSettings)
