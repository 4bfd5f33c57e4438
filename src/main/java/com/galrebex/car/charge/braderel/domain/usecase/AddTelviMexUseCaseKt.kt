/*
 * Builds the TelviMex use case by forwarding each call to DranoVoRepository.addTimer.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

fun AddTelviMexUseCase.Defaults.asAddTelviMexUseCase(
    telviMexRepository: DranoVoRepository
): AddTelviMexUseCase = AddTelviMexUseCase(telviMexRepository::addTimer)
