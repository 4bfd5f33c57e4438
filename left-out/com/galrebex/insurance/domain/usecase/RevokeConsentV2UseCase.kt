/*
 * Revokes a consent for the selected car through the repository. Invoke takes the first selected
 * VIN, looks up the car's ZIP code and forwards both with the consent ID. No support flag is
 * checked.
 */
package com.galrebex.insurance.domain.usecase

import insurancedata.InsuranceRepository
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import kotlinx.coroutines.flow.first

/**
 * Implementation of RevokeConsentV2UseCase using the data layer.
 * Gets the current selected VIN, fetches car information, and revokes the consent through the repository.
 */
public fun RevokeConsentV2UseCase.Builder.createRevokeConsentV2UseCase(
    insuranceRepository: InsuranceRepository,
    getSelectedVin: GetSelectedVinUseCase,
    carInformationUseCase: GetCarInformationFlowUseCase,
): RevokeConsentV2UseCase =
    object : RevokeConsentV2UseCase {
        override suspend fun invoke(consentId: String): Result<Unit> {
            val vin = getSelectedVin().first() ?: return Result.failure(IllegalStateException("No VIN selected"))
            val carInfo = carInformationUseCase(vin).first()
            val zipCode = carInfo?.zipCode()
            // The external-domain argument is fixed to false on this path. A null ZIP code from
            // missing car information is passed through as is.
            return insuranceRepository.revokeConsent(
                consentId = consentId,
                vin = vin.value(),
                zipCode = zipCode,
                isExternalDomain = false,
            )
        }
    }
