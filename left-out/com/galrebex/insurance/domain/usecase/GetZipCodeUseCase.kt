package com.galrebex.insurance.domain.usecase

import insurancemodel.DalraLixScreenEnablers
import insurancedata.InsuranceRepository
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import kotlinx.coroutines.flow.first

/**
 * Implementation of GetZipCodeUseCase using the data layer.
 * Takes the ZIP code from the car information and passes it to the repository.
 */
public fun GetZipCodeUseCase.Builder.createGetZipCodeUseCase(
    insuranceRepository: InsuranceRepository,
    getSelectedVin: GetSelectedVinUseCase,
    carInformationUseCase: GetCarInformationFlowUseCase,
): GetZipCodeUseCase =
    object : GetZipCodeUseCase {
        override suspend fun invoke(): Result<DalraLixScreenEnablers> {
            // Only the first VIN emitted is read. With no selected VIN this fails and the
            // repository is never called.
            val vin = getSelectedVin().first() ?: return Result.failure(IllegalStateException("No VIN selected"))
            val carInfo = carInformationUseCase(vin).first()
            // A missing car information result does not stop the save. The ZIP code is then null
            // and still passed on.
            val zipCode = carInfo?.zipCode()
            return insuranceRepository.saveZipCode(vin.value(), zipCode)
        }
    }
