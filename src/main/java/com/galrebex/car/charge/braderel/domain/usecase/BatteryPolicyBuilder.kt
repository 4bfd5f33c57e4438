/*
 * Builds a GetDepartureTimeUseCase whose single call forwards to the repository's
 * getDepartureTime.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DepartureTimerApi

fun GetDepartureTimeUseCase.Defaults.create(
    departureTimeRepository: DepartureTimerApi,
): GetDepartureTimeUseCase = GetDepartureTimeUseCase(departureTimeRepository::getDepartureTime)
