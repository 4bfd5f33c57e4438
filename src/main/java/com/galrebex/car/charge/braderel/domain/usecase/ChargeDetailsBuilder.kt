package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * The result forwards each call to setEvteRelLanleRel with arguments unchanged.
 */
fun ChargeDetails.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): ChargeDetails = ChargeDetails(evteRelRepository::setEvteRelLanleRel)
