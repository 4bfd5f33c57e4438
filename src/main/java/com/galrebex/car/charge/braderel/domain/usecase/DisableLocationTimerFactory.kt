/*
 * Builds a DisableLocationTimerUseCase whose disableTimer passes each call straight to
 * TimerApi.disableTimer.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.TimerApi

fun DisableLocationTimerUseCase.Companion.createDisableLocationTimerUseCase(
    evteRelTimerRepository: TimerApi,
) = DisableLocationTimerUseCase(evteRelTimerRepository::disableTimer)
