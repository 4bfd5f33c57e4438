/*
 * Builds a GetEvteRelDepartureTimesUnselectedDaysUseCase that passes vin and locationId to
 * getDepartureTimesUnselectedDays and returns its Flow.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.DepartureTimerApi

fun GetEvteRelDepartureTimesUnselectedDaysUseCase.Companion.create(
    departureTimeRepository: DepartureTimerApi,
): GetEvteRelDepartureTimesUnselectedDaysUseCase =
    GetEvteRelDepartureTimesUnselectedDaysUseCase(departureTimeRepository::getDepartureTimesUnselectedDays)
