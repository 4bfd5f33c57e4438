/*
 * Builds RevokeConsentUseCase, which reads the first selected VIN and the first policy data, then
 * asks OrderService to revoke that consent. JvmName keeps the Java facade class named
 * RevokeConsentUseCaseKt.
 */
@file:JvmName("RevokeConsentUseCaseKt")

package com.galrebex.insurance.domain.usecase

import kotlinx.coroutines.flow.first
import app.insurance.repository.OrderService
import app.session.VinFlowSupplier

internal fun RevokeConsentUseCase.Companion.buildRevokeConsentUseCase(
    insuranceRepository: OrderService,
    getSelectedVin: VinFlowSupplier,
    getPoliciesUseCase: GetPoliciesUseCase
): RevokeConsentUseCase {
    return object : RevokeConsentUseCase {
        override suspend operator fun invoke(): Result<Unit> {
            // Only the first emission is read. A missing VIN fails early, before any policies are
            // read.
            val selectedVin = getSelectedVin().first()?.value
                ?: return Result.failure(IllegalStateException("No VIN selected"))

            val policyData = getPoliciesUseCase().first()
            val consentId = policyData?.consent?.id
                ?: return Result.failure(IllegalStateException("No consent Id"))

            // The repository's result is returned as is.
            return insuranceRepository.revokeConsent(
                vin = selectedVin,
                consentId = consentId
            )
        }
    }
}
