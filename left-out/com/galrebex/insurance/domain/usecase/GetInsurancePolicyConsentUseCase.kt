/*
 * Builds a GetPolicyConsentUseCase that loads policy consent for a quote flow. It takes the first
 * selected VIN and the first car information for it, then calls the repository.
 */
package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import kotlinx.coroutines.flow.first
import model.InsuranceConsentResult
import repository.InsuranceRepository
import selectedvin.GetSelectedVinUseCase

internal fun GetPolicyConsentUseCase.GetInsurancePolicyConsentUseCaseScope.createGetInsurancePolicyConsentUseCase(
    insuranceRepository: InsuranceRepository,
    carInformationUseCase: GetCarInformationFlowUseCase,
    getSelectedVin: GetSelectedVinUseCase
): GetPolicyConsentUseCase {
    return object : GetPolicyConsentUseCase {
        override suspend operator fun invoke(quoteFlowId: String): Result<InsuranceConsentResult> {
            // When no VIN is selected, the call ends with a failed Result and the repository is
            // never called.
            val vin =
                getSelectedVin().first()
                    ?: return Result.failure(IllegalStateException("No VIN selected"))

            // Missing car information gives a null model rather than a failure.
            val carInformationModel = carInformationUseCase(vin).first()?.model

            return insuranceRepository.getPolicyConsent(
                quoteFlowId = quoteFlowId,
                vin = vin.value,
                model = carInformationModel,
            )
        }
    }
}
