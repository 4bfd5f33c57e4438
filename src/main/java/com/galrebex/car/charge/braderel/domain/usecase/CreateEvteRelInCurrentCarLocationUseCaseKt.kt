package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.remotecontrol.api.ChargeSettingsApi

fun CreateEvteRelInCurrentCarLocationUseCase.Companion.createEvteRelInCurrentCarLocationUseCase(
    evteRelRepository: ChargeSettingsApi,
): CreateEvteRelInCurrentCarLocationUseCase =
    object : CreateEvteRelInCurrentCarLocationUseCase {
        // Only the vin is passed; unlike CreateEvteRelUseCase, no coordinate is supplied
        // from this side.
        override suspend fun invoke(vin: Vin) = evteRelRepository.createEvteRelInCurrentCarLocation(vin)
    }
