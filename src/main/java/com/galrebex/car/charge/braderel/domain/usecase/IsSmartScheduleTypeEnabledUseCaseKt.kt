/*
 * Builds the smart-schedule use case by forwarding each VIN to
 * ChargeSettingsApi.isSmartScheduleTypeEnabledInCurrentEvteRel and returning its flow.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun IsSmartScheduleTypeEnabledUseCase.Defaults.asIsSmartScheduleTypeEnabledUseCase(
    evteRelRepository: ChargeSettingsApi
): IsSmartScheduleTypeEnabledUseCase = IsSmartScheduleTypeEnabledUseCase(
    evteRelRepository::isSmartScheduleTypeEnabledInCurrentEvteRel
)
