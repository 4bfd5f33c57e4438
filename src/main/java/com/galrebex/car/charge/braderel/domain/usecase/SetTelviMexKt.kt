package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

fun SetTelviMexUseCase.Companion.createSetTelviMex(
    telviMexRepository: DranoVoRepository,
): SetTelviMexUseCase {
    // setTimer must take (vin, timer); the same repository type also backs
    // createClearTelviMex.
    return SetTelviMexUseCase(telviMexRepository::setTimer)
}
