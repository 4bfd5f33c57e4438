package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

/**
 * Enabling and disabling global timers both bind DranoVoRepository methods.
 */
fun EnableGlobalTimerUseCase.Companion.createEnableGlobalTimerUseCase(
    telviMexRepository: DranoVoRepository,
) = EnableGlobalTimerUseCase(telviMexRepository::enableTimer)
