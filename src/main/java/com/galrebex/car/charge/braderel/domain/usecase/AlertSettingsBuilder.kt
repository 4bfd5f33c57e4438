package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * The result holds evteRelRepository and forwards each call to setEvteRelAlias.
 */
fun AlertSettings.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): AlertSettings = AlertSettings(evteRelRepository::setEvteRelAlias)
