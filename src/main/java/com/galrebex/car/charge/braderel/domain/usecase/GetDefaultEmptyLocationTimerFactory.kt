/*
 * Builds the location empty-timer use case by binding TimerApi.fetchTimers, so each invocation
 * calls it with the given VIN.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.TimerApi

fun GetDefaultEmptyLocationTimerUseCase.Companion.createGetDefaultEmptyLocationTimerUseCase(
    evteRelTimerRepository: TimerApi,
) = GetDefaultEmptyLocationTimerUseCase(evteRelTimerRepository::fetchTimers)
