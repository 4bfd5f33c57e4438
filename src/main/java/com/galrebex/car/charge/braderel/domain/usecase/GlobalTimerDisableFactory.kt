package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository
import com.galrebex.car.charge.braderel.domain.usecase.TimerActionUseCase as DeleteTimerUseCase2

/**
 * Binds disableTimer of the given DranoVoRepository instance as the use case's action.
 */
fun DeleteTimerUseCase2.Companion.createDisableGlobalTimerUseCase(
    telviMexRepository: DranoVoRepository,
) = DeleteTimerUseCase2(telviMexRepository::disableTimer)
