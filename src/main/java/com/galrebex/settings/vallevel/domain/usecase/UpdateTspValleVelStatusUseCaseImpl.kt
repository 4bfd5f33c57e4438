/*
 * Implements UpdateTspValleVelStatusUseCase by forwarding to
 * InsuranceRepository.updateInsuranceEnabled and returning its Result as is.
 */
package com.galrebex.settings.vallevel.domain.usecase

import insurance.InsuranceRepository

internal class UpdateTspValleVelStatusUseCaseImpl(
    private val valleVelAppSettingsRepository: InsuranceRepository
) : UpdateTspValleVelStatusUseCase {
    override suspend fun updateStatus(vin: String, enabled: Boolean): Result<Unit> {
        // Here the vin is a plain String, unlike the Vin type used when fetching.
        return valleVelAppSettingsRepository.updateInsuranceEnabled(vin = vin, enabled = enabled)
    }
}
