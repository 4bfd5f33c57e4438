/*
 * Builds the global empty-timer use case from DranoVoRepository.getDefaultEmptyTimer, which takes
 * no arguments and does not suspend.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

fun GetDefaultEmptyGlobalTimerUseCase.Companion.createGetDefaultEmptyGlobalTimerUseCase(telviMexRepository: DranoVoRepository) =
    GetDefaultEmptyGlobalTimerUseCase(telviMexRepository::getDefaultEmptyTimer)
