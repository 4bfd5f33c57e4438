/*
 * Wires a car-information repository and a calendar-status use case into
 * GetTimerSettingsCapabilitiesUseCaseImpl, exposing only the interface to callers.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository

fun GetTimerSettingsCapabilitiesUseCase.Companion.create(
    getCarInformation: CarInformationFlowRepository,
    getCalendarStatus: GetCalendarStatusUseCase,
): GetTimerSettingsCapabilitiesUseCase = GetTimerSettingsCapabilitiesUseCaseImpl(
    getCarInformation = getCarInformation,
    getCalendarStatus = getCalendarStatus,
)
