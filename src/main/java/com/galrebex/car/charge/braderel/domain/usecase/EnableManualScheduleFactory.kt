/*
 * Builds the manual-schedule use case by binding ChargeSettingsApi.disableChargePlan, which
 * receives the VIN and location id.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun EnableEvteRelManualScheduleUseCase.Companion.createEnableEvteRelManualScheduleUseCase(
    evteRelRepository: ChargeSettingsApi,
) = EnableEvteRelManualScheduleUseCase(evteRelRepository::disableChargePlan)
