package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * Forwards to getEvteRelManualSchedule; the Flow comes back from the repository unchanged.
 */
fun CarState2.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): CarState2 = CarState2(evteRelRepository::getEvteRelManualSchedule)
