/*
 * Lists a car's subscriptions. It resolves the market from the VIN's car-information flow, then
 * queries the repository with the market code, raw VIN and locale.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import merchandise.MySubscription
import repository.SubscriptionRepository

class GetSubscriptionsV2UseCaseImpl(
    private val subscriptionRepository: SubscriptionRepository,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
) : GetV2SubscriptionsUseCase {
    override suspend fun invoke(vin: Vin, locale: String): Result<List<MySubscription>> =
        runCatching {
            val marketCode = getCarInformationFlowUseCase(vin).first()?.market
                ?: error("no car market")

            // getOrThrow rethrows a repository failure, so the outer runCatching reports it as
            // this use case's own failed Result.
            subscriptionRepository.getSubscriptions(marketCode, vin.value, locale).getOrThrow()
        }
}
