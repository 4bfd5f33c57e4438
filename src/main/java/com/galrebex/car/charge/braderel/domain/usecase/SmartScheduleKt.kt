package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun SmartScheduleUseCase.Companion.createSmartSchedule(
    evteRelRepository: ChargeSettingsApi,
): SmartScheduleUseCase {
    // getEvteRelSmartSchedule must match get(vin, locationId) in parameters and return type
    // for this reference to fit.
    return SmartScheduleUseCase(evteRelRepository::getEvteRelSmartSchedule)
}
