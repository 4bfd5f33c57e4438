/*
 * Builds SaveConsentUseCase, which grants consent for the selected VIN, reloads policies, then
 * returns an active or pending policy from the re-read data. Each input is taken as the first
 * emission of its flow. Failures of the grant and of the reload both collapse into
 * InsuranceError.General, which drops the underlying exception. JvmName keeps the Java facade
 * class named SaveConsentUseCaseKt.
 */
@file:JvmName("SaveConsentUseCaseKt")

package com.galrebex.insurance.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.insurance.domain.model.PolicyStatus
import app.insurance.Policy
import kotlinx.coroutines.flow.first
import app.insurance.repository.OrderService
import app.session.VinFlowSupplier

internal fun SaveConsentUseCase.Companion.buildSaveConsentUseCase(
    insuranceRepository: OrderService,
    getSelectedVin: VinFlowSupplier,
    loadPoliciesUseCase: LoadPoliciesUseCase,
    getPoliciesUseCase: GetPoliciesUseCase,
    carInformationUseCase: CarInformationFlowRepository
): SaveConsentUseCase {
    return object : SaveConsentUseCase {
        override suspend operator fun invoke(): Result<Policy> {
            // Only the VIN wrapper is null-checked here; its value is unwrapped when granting.
            val selectedVin = getSelectedVin().first()
                ?: return Result.failure(IllegalStateException("No VIN selected"))

            val consentId = getPoliciesUseCase().first()?.consent?.id
                ?: return Result.failure(IllegalStateException("No consent Id"))

            // The plate is read before granting and is used only in the PolicyNotFound error; it
            // may be null.
            val carInfo = carInformationUseCase.observeCarInformation(selectedVin).first()
            val plate = carInfo?.registrationPlate

            // Policies are re-read only after both the grant and the reload succeed.
            return insuranceRepository.grantConsent(
                vin = selectedVin.value,
                consentId = consentId
            ).fold(
                onSuccess = {
                    loadPoliciesUseCase().fold(
                        onSuccess = {
                            val policyData = getPoliciesUseCase().first()
                                ?: return Result.failure(InsuranceError.General)
                            // Prefer an active policy, else fall back to a pending one
                            policyData.policies?.find {
                                // find keeps list order, so when several policies are ACTIVE the
                                // first one wins.
                                it.status == PolicyStatus.ACTIVE
                            }?.let {
                                Result.success(it)
                            } ?: policyData.policies?.find {
                                // For example, [PENDING a, ACTIVE b] returns b, [PENDING a,
                                // PENDING c] returns a, and an empty or null list yields
                                // PolicyNotFound(plate).
                                it.status == PolicyStatus.PENDING
                            }?.let {
                                Result.success(it)
                            } ?: Result.failure(
                                exception = InsuranceError.PolicyNotFound(plate)
                            )
                        },
                        onFailure = { Result.failure(InsuranceError.General) }
                    )
                },
                onFailure = { Result.failure(InsuranceError.General) }
            )
        }
    }
}
