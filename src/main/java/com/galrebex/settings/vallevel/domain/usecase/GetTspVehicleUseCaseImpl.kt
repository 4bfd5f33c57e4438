/*
 * Implements GetTspVehicleUseCase by passing the vin straight to
 * InsuranceRepository.fetchInsurance and returning its Result unchanged.
 */
package com.galrebex.settings.vallevel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import vallevel.settings.ValleVelAppSettingsInfo
import insurance.InsuranceRepository

internal class GetTspVehicleUseCaseImpl(
    private val valleVelAppSettingsRepository: InsuranceRepository
) : GetTspVehicleUseCase {
    /**
     * Declares a non-null Result type, which Kotlin accepts as a narrower override of the
     * interface's nullable one.
     */
    override suspend operator fun invoke(vin: Vin): Result<ValleVelAppSettingsInfo> {
        return valleVelAppSettingsRepository.fetchInsurance(vin)
    }
}
