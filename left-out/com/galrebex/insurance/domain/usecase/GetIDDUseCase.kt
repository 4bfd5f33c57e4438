/*
 * Builds a FlowNavigation whose invoke loads the IDD result for a quote. It waits for the first
 * selected VIN and returns a failed Result if that VIN is null. It then takes the first car
 * information for that VIN and passes the VIN string, optional model and quote id to the
 * repository.
 */
package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import kotlinx.coroutines.flow.first
import model.InsuranceIddResult
import repository.InsuranceRepository
import selectedvin.GetSelectedVinUseCase

internal fun FlowNavigation.GetIDDUseCaseScope.createGetIDDUseCase(
    insuranceRepository: InsuranceRepository,
    getSelectedVin: GetSelectedVinUseCase,
    carInformationUseCase: GetCarInformationFlowUseCase
): FlowNavigation {
    return object : FlowNavigation {
        override suspend operator fun invoke(quoteId: String): Result<InsuranceIddResult> {
            // Get VIN
            val vin =
                getSelectedVin().first()
                    ?: return Result.failure(IllegalStateException("No VIN selected"))

            // Get car information
            val carInformation = carInformationUseCase(vin).first()

            // A null car information only leaves the model null here. It does not fail the call.
            return insuranceRepository.getIdd(
                vin = vin.value,
                model = carInformation?.model,
                quoteId = quoteId,
            )
        }
    }
}
