package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import kotlinx.coroutines.flow.first
import model.InsurancePdpResult
import repository.InsuranceRepository
import selectedvin.GetSelectedVinUseCase

/**
 * Creates the default implementation of [GetInsurancePDPUseCase].
 *
 * @param insuranceRepository Repository for insurance data.
 * @param getSelectedVin Provides the currently selected VIN.
 * @param carInformationUseCase Provides car information for the VIN.
 */
internal fun GetInsurancePDPUseCase.GetInsurancePDPUseCaseScope.createGetInsurancePDPUseCase(
    insuranceRepository: InsuranceRepository,
    getSelectedVin: GetSelectedVinUseCase,
    carInformationUseCase: GetCarInformationFlowUseCase
): GetInsurancePDPUseCase {
    return object : GetInsurancePDPUseCase {
        /**
         * Takes only the first value of each flow. With no VIN selected it returns a failure and
         * neither car information nor the repository is queried.
         */
        override suspend operator fun invoke(quoteId: String, policyId: String): Result<InsurancePdpResult> {
            // Get VIN
            val vin =
                getSelectedVin().first()
                    ?: return Result.failure(IllegalStateException("No VIN selected"))

            // Get car information
            val carInformation = carInformationUseCase(vin).first()

            // The model is null when car information is missing, and the request still goes ahead.
            // Both quoteId and policyId are passed through unchanged.
            return insuranceRepository.getPdp(
                vin = vin.value,
                model = carInformation?.model,
                quoteId = quoteId,
                policyId = policyId,
            )
        }
    }
}
