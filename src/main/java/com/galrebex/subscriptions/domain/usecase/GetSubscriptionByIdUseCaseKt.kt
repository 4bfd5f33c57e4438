/*
 * Builds a lookup that first reloads subscriptions for a vin and market, then searches the
 * repository's current vehicle list for an entry whose id matches.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionApi
import merchandise.MenuItem2

public fun GetBestOffersUseCase.Companion.getSubscriptionByIdUseCase(
    subscriptionRepository: SubscriptionApi,
    loadSubscriptionsUseCase: LoadSubscriptionsUseCase,
): GetBestOffersUseCase {
    return object : GetBestOffersUseCase {
        override suspend fun invoke(
            subscriptionId: String,
            vin: String,
            marketCode: String,
        ): Result<MenuItem2?> {
            val loadResult: Result<Unit> = loadSubscriptionsUseCase.invoke(vin, marketCode)
            // A failed load gives a failure with a fixed message instead of the load error. A
            // successful load with no matching id gives success(null).
            return when (loadResult.isSuccess) {
                true -> Result.success(
                    subscriptionRepository.observeVehicles().value
                        .firstOrNull { subscription -> subscription.id == subscriptionId },
                )

                else -> Result.failure(Exception("Subscription does not exist"))
            }
        }
    }
}
