package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

/**
 * Errors come from a DranoVoRepository, not from the location TimerApi.
 */
fun GetTimerErrorsUseCase.Companion.createGetTimerErrorsUseCase(
    telviMexRepository: DranoVoRepository,
) = GetTimerErrorsUseCase(telviMexRepository::getErrors)
