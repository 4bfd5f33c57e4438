package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

/**
 * Binds disableTimer of the given DranoVoRepository instance as the use case's action.
 */
fun DeleteTimerUseCase2.Companion.createDisableGlobalTimerUseCase(
    telviMexRepository: DranoVoRepository,
) = DeleteTimerUseCase2(telviMexRepository::disableTimer)
