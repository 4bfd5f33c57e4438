package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import kotlinx.coroutines.flow.first
import repository.InsuranceRepository
import vehicle.GetSelectedVinUseCase

/**
 * Use case to submit IDD response.
 * Full flow: VIN → zip → call.
 *
 * Spec order:
 * 1. Get VIN (fail if null)
 * 2. Get zip code
 * 3. Call submitIddResponse(hasConfirmedNoLicense, licenseDocumentNumber, vin, zipCode)
 * 4. Return Result<Unit>
 */
internal fun CancelAutoRenewSheetViewOrchestrator.SubmitIddResponseScope.submitIddResponseUseCase(
    insuranceRepository: InsuranceRepository,
    getSelectedVin: GetSelectedVinUseCase,
    carInformationUseCase: GetCarInformationFlowUseCase,
): CancelAutoRenewSheetViewOrchestrator = CancelAutoRenewSheetViewOrchestrator { hasConfirmedNoLicense, licenseDocumentNumber ->
    // 1. Get VIN (fail if null)
    val vin = getSelectedVin().first()
        ?: return@CancelAutoRenewSheetViewOrchestrator Result.failure(IllegalStateException("No VIN selected"))

    // 2. Get zip code
    val zipCode = carInformationUseCase(vin).first()?.zipCode

    // 3. Call submitIddResponse(hasConfirmedNoLicense, licenseDocumentNumber, vin, zipCode)
    // 4. Return Result<Unit>
    insuranceRepository.submitIddResponse(
        hasConfirmedNoLicense = hasConfirmedNoLicense,
        licenseDocumentNumber = licenseDocumentNumber,
        vin = vin.value,
        zipCode = zipCode,
    )
}
