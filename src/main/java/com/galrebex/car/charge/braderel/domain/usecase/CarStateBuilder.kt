package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * Forwards to getEvteRelManualSchedule; the Flow comes back from the repository unchanged.
 */
fun CarState.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): CarState = CarState(evteRelRepository::getEvteRelManualSchedule)
