/*
 * Finds one contract by id for a vehicle by reading a single odometer value, loading the vehicle's
 * contracts with it, and returning the first contract whose id matches.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionApi
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.subscriptions.domain.entity.Contract
import kotlinx.coroutines.flow.firstOrNull

internal class GetContractUseCaseImpl(
    private val subscriptionRepository: SubscriptionApi,
    private val getOdometerUseCase: GetOdometerStatusUseCase,
) : GetContractUseCase {
    override suspend fun invoke(id: String, vin: String): Result<Contract> = try {
        val odometer = getOdometerUseCase(vin = vin).firstOrNull()
        val odometerValue = odometer?.odometer?.toLong()
        val connectedContract = subscriptionRepository.loadContracts(vin, odometerValue)
            .getOrNull()?.firstOrNull { it.id == id }
        // A failed load and an absent id both end here as "Contract not found", so the original
        // load error is not passed on.
        checkNotNull(connectedContract) { "Contract not found" }
        Result.success(connectedContract)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
