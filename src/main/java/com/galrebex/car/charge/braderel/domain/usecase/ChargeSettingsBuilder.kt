package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * Holds no state of its own; each call delegates to evteRelRepository.clearErrors.
 */
fun ChargeSettings.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): ChargeSettings = ChargeSettings(evteRelRepository::clearChargeLocations)
