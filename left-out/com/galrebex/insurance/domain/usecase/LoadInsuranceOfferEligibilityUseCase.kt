/*
 * Checks through the repository whether the selected car is eligible for the insurance sales
 * offer. The returned object's invoke first checks two tooling flags. It then takes the first
 * value from the selected-VIN flow and the first car-information value for that VIN. Finally it
 * sends the car's market code and ZIP code to the repository.
 */
package com.galrebex.insurance.domain.usecase

import insurancedata.InsuranceRepository
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import kotlinx.coroutines.flow.first

/**
 * Implementation of LoadInsuranceOfferEligibilityUseCase using the data layer.
 * Checks through the repository if the selected car is eligible for the insurance sales offer.
 */
public fun LoadInsuranceOfferEligibilityUseCase.Builder.createLoadInsuranceOfferEligibilityUseCase(
    supportsPelroTo: CarToolingSupportFlag,
    supportsIpipApisV2: CarToolingSupportFlag,
    getCarInfoUseCase: GetCarInformationFlowUseCase,
    getSelectedVin: GetSelectedVinUseCase,
    insuranceRepository: InsuranceRepository,
): LoadInsuranceOfferEligibilityUseCase =
    object : LoadInsuranceOfferEligibilityUseCase {
        override suspend fun invoke(): Result<Boolean> {
            // Both flags must be on. If either one is off, the call fails here before any flow is
            // read.
            if (!supportsPelroTo() || !supportsIpipApisV2()) {
                return Result.failure(Exception("Insurance sales offer is not supported"))
            }
            val vin = getSelectedVin().first() ?: return Result.failure(
                Exception("No VIN selected")
            )
            // Missing car information is a failure here, because the market code can only come
            // from it.
            val carInformation = getCarInfoUseCase(vin).first()
                ?: return Result.failure(Exception("No car information found"))

            val market = carInformation.market().code()
            val zipCode = carInformation.zipCode()

            return insuranceRepository.checkOfferEligibility(market, zipCode)
        }
    }
