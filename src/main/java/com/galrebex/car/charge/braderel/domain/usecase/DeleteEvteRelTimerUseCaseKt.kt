/*
 * Adapts the timer API's deleteTimer into a DeleteTimerUseCase through an extension on the Factory
 * alias.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.TimerApi

private typealias Factory = DeleteTimerUseCase.Factory

fun Factory.createDeleteEvteRelTimerUseCase(
    evteRelTimerRepository: TimerApi,
) = DeleteTimerUseCase(evteRelTimerRepository::deleteTimer)
