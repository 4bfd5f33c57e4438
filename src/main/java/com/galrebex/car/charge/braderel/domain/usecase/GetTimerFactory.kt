package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

/**
 * Returns the Flow from DranoVoRepository.getTimer as it is, without mapping.
 */
fun GetTimerUseCase.Companion.createGetTimerUseCase(
    telviMexRepository: DranoVoRepository,
) = GetTimerUseCase(telviMexRepository::getTimer)
