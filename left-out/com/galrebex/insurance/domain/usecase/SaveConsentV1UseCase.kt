package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.insurance.domain.model.PolicyStatus
import kotlinx.coroutines.flow.first
import repository.InsuranceRepository
import vehicle.GetSelectedVinUseCase

/**
 * Use case to save consent (v1 style - takes userId).
 * Full flow: VIN → customer id → check consent → fetch policies.
 *
 * Spec:
 * 1. Get VIN (fail if null)
 * 2. Get customer id
 * 3. Check consent
 * 4. Fetch policies
 * 5. Return active policy, else pending policy, as Result
 */
internal fun FlashQuickActionViewOrchestrator.SaveConsentV1Scope.saveConsentV1UseCase(
    insuranceRepository: InsuranceRepository,
    getSelectedVin: GetSelectedVinUseCase,
    loadPoliciesUseCase: LoadPoliciesUseCase,
    carInformationUseCase: GetCarInformationFlowUseCase,
): FlashQuickActionViewOrchestrator = FlashQuickActionViewOrchestrator { userId ->
    // 1. Get VIN (fail if null)
    val vin = getSelectedVin().first()
        ?: return@FlashQuickActionViewOrchestrator Result.failure(IllegalStateException("No VIN selected"))

    // 2. Get customer id
    val customerId = carInformationUseCase(vin).first()?.customerId

    // 3. Check consent
    insuranceRepository.checkConsent(vin.value, userId).getOrElse {
        // Any consent-check failure collapses to InsuranceError.General and drops its cause.
        // Policies are then never loaded.
        return@FlashQuickActionViewOrchestrator Result.failure(InsuranceError.General)
    }

    // 4. Fetch policies
    val policies = loadPoliciesUseCase().getOrNull()
        ?: return@FlashQuickActionViewOrchestrator Result.failure(InsuranceError.General)
    // ACTIVE wins over PENDING regardless of list order, so [PENDING, ACTIVE] yields the ACTIVE
    // item. A null items list acts like an empty one.
    val policy = policies.items
        ?.firstOrNull { it.status == PolicyStatus.ACTIVE }
        ?: policies.items
            ?.firstOrNull { it.status == PolicyStatus.PENDING }

    // 5. Return active policy, else pending policy, as Result
    if (policy != null) {
        Result.success(policy)
    } else {
        // customerId is null when no car information is emitted, and it is still passed into the
        // error.
        Result.failure(InsuranceError.PolicyNotFound(customerId))
    }
}
