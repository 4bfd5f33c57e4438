package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DranoVoRepository

/**
 * Creates an instance of [ChargePlanUseCase].
 */
internal fun ChargePlanUseCase.Companion.create(
    telviMexRepository: DranoVoRepository,
): ChargePlanUseCase = ChargePlanUseCase(telviMexRepository::clearErrors)
