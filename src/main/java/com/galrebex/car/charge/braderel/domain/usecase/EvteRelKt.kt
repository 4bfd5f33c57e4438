package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun EvteRelUseCase.Companion.createEvteRel(
    evteRelRepository: ChargeSettingsApi,
): EvteRelUseCase {
    // The same ChargeSettingsApi also backs createSmartSchedule and
    // createLanleRelStatus.
    return EvteRelUseCase(evteRelRepository::getEvteRel)
}
