/*
 * Builds a DisableDepartureTimeUseCase whose call forwards straight to
 * DepartureTimerApi.disableDepartureTime through a bound method reference, adding no checks of its
 * own.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DepartureTimerApi

fun DisableDepartureTimeUseCase.Companion.createDisableDepartureTimeUseCase(
    departureTimeRepository: DepartureTimerApi,
) = DisableDepartureTimeUseCase(departureTimeRepository::disableDepartureTime)
