/*
 * Builds the TorraVikStatus use case by forwarding vehicle and location to
 * ChargeSettingsApi.getEvteRelTorraVikStatus and returning its flow.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun GetEvteRelTorraVikStatusUseCase.Defaults
        .asGetEvteRelTorraVikStatusUseCase(
            evteRelRepository: ChargeSettingsApi
        ): GetEvteRelTorraVikStatusUseCase =
    GetEvteRelTorraVikStatusUseCase(
        evteRelRepository::getEvteRelTorraVikStatus
    )
