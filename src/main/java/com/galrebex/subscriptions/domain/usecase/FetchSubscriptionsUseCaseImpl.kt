/*
 * Loads subscriptions for a vehicle by reading one odometer value and handing it, with the VIN and
 * locale, to the subscription API, whose Result is returned as is.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionApi
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import kotlinx.coroutines.flow.firstOrNull

internal class FetchSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionApi,
    private val getOdometerUseCase: GetOdometerStatusUseCase,
) : FetchSubscriptionsUseCase {
    override suspend fun invoke(vin: String, locale: String): Result<Unit> {
        // Only the first emission is taken; an empty flow or a missing reading sends null as the
        // odometer.
        val odometer = getOdometerUseCase(vin = vin).firstOrNull()
        val odometerValue = odometer?.odometer?.toLong()
        return subscriptionRepository.loadSubscriptions(vin, odometerValue, locale)
    }
}
