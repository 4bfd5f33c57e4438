/*
 * Builds the enable-timer use case by forwarding each call unchanged to TimerApi.enableTimer.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.TimerApi

fun EnableTimerUseCase.Defaults.asEnableTimerUseCase(
    evteRelTimerRepository: TimerApi
): EnableTimerUseCase = EnableTimerUseCase(evteRelTimerRepository::enableTimer)
