package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.TimerApi

/**
 * Backed by TimerApi.saveTimer, the same repository type behind EnableTimerUseCase.
 */
fun AddLocationBasedDranoVoUseCase.Defaults.asAddLocationBasedDranoVoUseCase(
    evteRelTimerRepository: TimerApi
): AddLocationBasedDranoVoUseCase =
    AddLocationBasedDranoVoUseCase(evteRelTimerRepository::saveTimer)
