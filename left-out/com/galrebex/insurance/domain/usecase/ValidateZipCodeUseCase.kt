package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import kotlinx.coroutines.flow.first
import repository.InsuranceRepository
import vehicle.GetSelectedVinUseCase

/**
 * Use case to validate zip code.
 * Full flow: get VIN → get zip code → validate.
 */
internal fun PolicyDetailsContract.ValidateZipCodeScope.validateZipCodeUseCase(
    getCarInfoUseCase: GetCarInformationFlowUseCase,
    getSelectedVin: GetSelectedVinUseCase,
    insuranceRepository: InsuranceRepository,
): PolicyDetailsContract = PolicyDetailsContract { zipCode ->
    // Get VIN
    val vin = getSelectedVin().first()
        ?: return@PolicyDetailsContract Result.failure(IllegalStateException("No VIN selected"))

    // Get zip code to validate against
    val carInfo = getCarInfoUseCase(vin).first()
    // This is null when no car information is emitted, and it is still passed to validateZipCode.
    // Whatever that call returns is wrapped as success, so it never yields a failure Result.
    val currentZipCode = carInfo?.zipCode

    // Validate zip code
    Result.success(insuranceRepository.validateZipCode(vin.value, currentZipCode, zipCode))
}
