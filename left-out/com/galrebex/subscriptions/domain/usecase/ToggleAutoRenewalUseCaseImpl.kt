/*
 * Switches a car's auto-renewal on or off. It resolves the market from the VIN's car-information
 * flow, then calls the repository with the subscription ID, the market code and a request holding
 * the flag.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import model.AutoRenewalRequest
import repository.SubscriptionRepository

class ToggleAutoRenewalUseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
) : ToggleAutoRenewalUseCase {
    override suspend fun setAutoRenewal(
        subscriptionId: String,
        vin: Vin,
        enableAutoRenewal: Boolean,
    ): Result<Unit> = runCatching {
        val marketCode = getCarInformationFlowUseCase(vin).first()?.market
            ?: error("no car market")

        // Only the market code reaches the repository, not the VIN. A repository failure is
        // rethrown and rewrapped, and success yields Unit.
        subscriptionRepository.setAutoRenewal(
            subscriptionId,
            marketCode,
            AutoRenewalRequest(autoRenews = enableAutoRenewal),
        ).getOrThrow()
    }
}
