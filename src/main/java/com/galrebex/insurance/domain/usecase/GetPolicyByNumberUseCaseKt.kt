/*
 * Builds a GetPolicyUseCase that looks up one policy by number for the currently selected vehicle.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.Policy
import app.insurance.repository.OrderService
import app.session.VinFlowSupplier
import kotlinx.coroutines.flow.first

fun GetPolicyUseCase.Companion.build(
    insuranceRepository: OrderService,
    getSelectedVin: VinFlowSupplier,
): GetPolicyUseCase = object : GetPolicyUseCase {
    override suspend fun invoke(policyNumber: String): Result<Policy> {
        // Only the current VIN is read; with none selected the result is an IllegalStateException
        // failure and no lookup happens.
        val vin = getSelectedVin().first()
            ?: return Result.failure(IllegalStateException("No VIN selected"))

        // The repository's Result is returned unchanged.
        return insuranceRepository.findPolicy(vin = vin.value, policyNumber = policyNumber)
    }
}
