package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.insurance.domain.model.InsuranceError
import kotlinx.coroutines.flow.first
import repository.InsuranceRepository
import vehicle.GetSelectedVinUseCase

/**
 * Use case to save consent (v2 style - takes userId).
 * Full flow: VIN → zip code → customer id → save → fetch policy → extract from details.
 *
 * Spec order:
 * 1. Get VIN (fail if null)
 * 2. Get zip code
 * 3. Get customer id
 * 4. Save consent - with hasConfirmedNonRenewal = true
 * 5. Fetch policy
 * 6. Extract policy from details.primaryPolicy or details.secondaryPolicy
 * 7. Return Result<InsurancePolicy>
 */
internal fun CancelAutoRenewNavigation.SaveConsentV2Scope.saveConsentV2UseCase(
    insuranceRepository: InsuranceRepository,
    carInformationUseCase: GetCarInformationFlowUseCase,
    getSelectedVin: GetSelectedVinUseCase,
): CancelAutoRenewNavigation = CancelAutoRenewNavigation { userId ->
    // 1. Get VIN (fail if null)
    val vin = getSelectedVin().first()
        ?: return@CancelAutoRenewNavigation Result.failure(IllegalStateException("No VIN selected"))

    // 2. Get zip code
    val zipCode = carInformationUseCase(vin).first()?.zipCode

    // 3. Get customer id
    val customerId = carInformationUseCase(vin).first()?.customerId

    // 4. Save consent - with hasConfirmedNonRenewal = true
    insuranceRepository.saveConsent(
        userId = userId,
        vin = vin.value,
        zipCode = zipCode,
        hasConfirmedNonRenewal = true,
    ).getOrElse {
        // A save failure becomes InsuranceError.General without its cause, and the policy is then
        // never fetched.
        return@CancelAutoRenewNavigation Result.failure(InsuranceError.General)
    }

    // 5. Fetch policy
    val response = insuranceRepository.fetchPolicy(vin = vin.value, uid = userId)
        .getOrNull() ?: return@CancelAutoRenewNavigation Result.failure(InsuranceError.General)

    // 6. Extract policy from details.primaryPolicy or details.secondaryPolicy
    val policy = response.details.primaryPolicy
        ?: response.details.secondaryPolicy

    // 7. Return Result<InsurancePolicy>
    if (policy != null) {
        // Holds primaryPolicy when present. secondaryPolicy is used only when primaryPolicy is
        // null.
        Result.success(policy)
    } else {
        // Reached only when both policies are null. customerId may itself be null if no car
        // information was emitted.
        Result.failure(InsuranceError.PolicyNotFound(customerId))
    }
}
