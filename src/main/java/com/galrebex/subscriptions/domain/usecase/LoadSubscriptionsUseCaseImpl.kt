/*
 * Loads subscriptions only when the subscription API's current vehicle list is empty; otherwise it
 * succeeds at once without any load.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import app.subscriptions.SubscriptionApi
import kotlinx.coroutines.flow.first

class LoadSubscriptionsUseCaseImpl(
    private val subscriptionRepository: SubscriptionApi,
    private val getOdometerUseCase: GetOdometerStatusUseCase,
) : LoadSubscriptionsUseCase {

    override suspend operator fun invoke(
        vin: String,
        locale: String,
    ): Result<Unit> {
        return if (subscriptionRepository.observeVehicles().value.isNotEmpty()) {
            Result.success(Unit)
        } else {
            // Takes the first odometer status emitted; a null status or odometer passes null, so
            // the load proceeds without a reading.
            val odometerStatus = getOdometerUseCase(vin).first()
            val odometer = odometerStatus?.odometer?.toLong()
            subscriptionRepository.loadSubscriptions(vin, odometer, locale)
        }
    }
}
