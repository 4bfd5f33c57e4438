/*
 * Loads the selected car's insurance policies from the repository, gated by a tooling flag. Invoke
 * checks the flag, takes the first selected VIN and then the first car-information value for that
 * VIN. It passes the VIN string and the optional ZIP code to the repository and returns the
 * repository's Result unchanged.
 */
package com.galrebex.insurance.domain.usecase

import insurancemodel.PolicyResponse
import insurancedata.InsuranceRepository
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import kotlinx.coroutines.flow.first

/**
 * Implementation of LoadPoliciesV2UseCase using the data layer.
 * Gets the selected VIN, fetches car information, and loads the policies from the repository.
 */
public fun LoadPoliciesV2UseCase.Builder.createLoadPoliciesV2UseCase(
    insuranceRepository: InsuranceRepository,
    carInformationUseCase: GetCarInformationFlowUseCase,
    supportsInsuranceUsageV2: CarToolingSupportFlag,
    getSelectedVin: GetSelectedVinUseCase,
): LoadPoliciesV2UseCase =
    object : LoadPoliciesV2UseCase {
        override suspend fun invoke(): Result<PolicyResponse> {
            if (!supportsInsuranceUsageV2()) {
                return Result.failure(Exception("Insurance usage is not supported"))
            }
            val vin = getSelectedVin().first() ?: return Result.failure(IllegalStateException("No VIN selected"))
            val carInfo = carInformationUseCase(vin).first()
            // Missing car information does not fail the call. The ZIP code is then null and is
            // passed to the repository as null.
            val zipCode = carInfo?.zipCode()

            return insuranceRepository.loadPolicies(vin.value(), zipCode)
        }
    }
