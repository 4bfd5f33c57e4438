/*
 * Backs SetLocationDranoVoUseCase with TimerApi.updateTimer, so updateTimer must take (vin,
 * locationId, timer) in that order.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.TimerApi

fun SetLocationDranoVoUseCase.Companion.createSetLocationDranoVo(
    evteRelTimerRepository: TimerApi,
): SetLocationDranoVoUseCase {
    return SetLocationDranoVoUseCase(evteRelTimerRepository::updateTimer)
}
