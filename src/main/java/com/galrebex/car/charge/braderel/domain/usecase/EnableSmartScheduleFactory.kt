package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

/**
 * enableEvteRelSmartScheduleType must take (Vin, String) for this reference to compile.
 */
fun EnableSmartScheduleUseCase.Companion.createEnableEvteRelSmartScheduleUseCase(
    evteRelRepository: ChargeSettingsApi,
) = EnableSmartScheduleUseCase(evteRelRepository::enableChargePlan)
