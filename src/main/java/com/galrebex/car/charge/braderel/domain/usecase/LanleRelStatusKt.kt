package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * Binds the repository method by reference, so the given ChargeSettingsApi instance is captured
 * when this factory runs.
 */
fun EvteRelAdapter2.Companion.createLanleRelStatus(
    evteRelRepository: ChargeSettingsApi,
): EvteRelAdapter2 {
    return EvteRelAdapter2(evteRelRepository::getEvteRelLanleRelStatus)
}
