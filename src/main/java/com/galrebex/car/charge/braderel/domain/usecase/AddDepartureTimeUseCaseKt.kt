/*
 * Builds the departure-time use case by passing every call straight to
 * DepartureTimerApi.addDepartureTime, with the arguments unchanged.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DepartureTimerApi

fun AddDepartureTimeUseCase.Defaults.asAddDepartureTimeUseCase(
    departureTimeRepository: DepartureTimerApi
): AddDepartureTimeUseCase = AddDepartureTimeUseCase(departureTimeRepository::addDepartureTime)
