/*
 * Backs LocationTimerUseCase with TimerApi.observeTimer, which must take (vin, locationId,
 * timerId) and return the same Flow type.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.TimerApi

fun LocationTimerUseCase.Companion.createLocationTimer(
    evteRelTimerRepository: TimerApi,
): LocationTimerUseCase {
    return LocationTimerUseCase(evteRelTimerRepository::observeTimer)
}
