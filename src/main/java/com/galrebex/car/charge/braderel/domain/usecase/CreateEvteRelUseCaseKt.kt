package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.evterel.Coordinate2 as Coordinate
import app.remotecontrol.api.ChargeSettingsApi

fun CreateEvteRelUseCase.Companion.createCreateEvteRelUseCase(
    evteRelRepository: ChargeSettingsApi,
): CreateEvteRelUseCase =
    object : CreateEvteRelUseCase {
        // Arguments are forwarded in the same order, and the repository's EvteRelResult
        // becomes the use case result.
        override suspend operator fun invoke(vin: Vin, coordinate: Coordinate) =
            evteRelRepository.createEvteRel(
                vin, coordinate
            )
    }
