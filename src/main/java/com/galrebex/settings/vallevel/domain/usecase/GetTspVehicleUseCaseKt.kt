/*
 * Companion extension that builds the internal GetTspVehicleUseCaseImpl, so callers in other
 * modules get it through its interface.
 */
package com.galrebex.settings.vallevel.domain.usecase

import insurance.InsuranceRepository

fun GetTspVehicleUseCase.Companion.createGetTspVehicleUseCase(
    valleVelAppSettingsRepository: InsuranceRepository
): GetTspVehicleUseCase = GetTspVehicleUseCaseImpl(
    valleVelAppSettingsRepository = valleVelAppSettingsRepository
)
