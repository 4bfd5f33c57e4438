/*
 * Builds an EnableDepartureTimeUseCase that forwards VIN, location id and departure-time id to
 * DepartureTimerApi.enableDepartureTime.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DepartureTimerApi

fun EnableDepartureTimeUseCase.Companion.createEnableDepartureTimeUseCase(
    departureTimeRepository: DepartureTimerApi,
) = EnableDepartureTimeUseCase(departureTimeRepository::enableDepartureTime)
