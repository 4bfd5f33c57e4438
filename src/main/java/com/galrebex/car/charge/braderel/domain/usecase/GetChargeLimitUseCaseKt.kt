/*
 * Builds the charge-limit use case, whose flow is the one VehicleSettingsRepository.getChargeLimit
 * returns for the VIN.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.VehicleSettingsRepository

fun GetChargeLimitUseCase.Defaults.asGetChargeLimitUseCase(
    chargeLimitRepository: VehicleSettingsRepository
): GetChargeLimitUseCase =
    GetChargeLimitUseCase(chargeLimitRepository::getChargeLimit)
