package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * Forwards vin, locationId and torraVik unchanged to setEvteRelTorraVik.
 */
fun ChargeStatus.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): ChargeStatus = ChargeStatus(evteRelRepository::setEvteRelTorraVik)
