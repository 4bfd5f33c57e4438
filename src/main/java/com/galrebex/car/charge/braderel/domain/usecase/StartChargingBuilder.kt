package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * invoke() delegates to evteRelRepository.clearStatus; no arguments are passed through.
 */
fun StartCharging.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): StartCharging = StartCharging(evteRelRepository::clearStatus)
