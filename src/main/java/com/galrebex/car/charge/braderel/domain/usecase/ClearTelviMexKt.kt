package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

fun ClearTelviMexUseCase.Companion.createClearTelviMex(
    telviMexRepository: DranoVoRepository,
): ClearTelviMexUseCase {
    // DranoVoRepository.clearStatus must take no arguments to fit invoke().
    return ClearTelviMexUseCase(telviMexRepository::clearStatus)
}
