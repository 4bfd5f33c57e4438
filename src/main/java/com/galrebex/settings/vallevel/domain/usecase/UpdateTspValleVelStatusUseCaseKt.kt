/*
 * Companion extension that exposes the internal UpdateTspValleVelStatusUseCaseImpl to other
 * modules, wired with the given InsuranceRepository.
 */
package com.galrebex.settings.vallevel.domain.usecase

import insurance.InsuranceRepository

fun UpdateTspValleVelStatusUseCase.Companion.createUpdateTspValleVelStatusUseCase(
    valleVelAppSettingsRepository: InsuranceRepository
): UpdateTspValleVelStatusUseCase =
    UpdateTspValleVelStatusUseCaseImpl(
        valleVelAppSettingsRepository = valleVelAppSettingsRepository
    )
