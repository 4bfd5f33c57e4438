/*
 * Factory on the companion building LoadSubscriptionsUseCaseImpl from the subscription API and the
 * odometer status use case, passed positionally.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionApi
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase

fun LoadSubscriptionsUseCase.Companion.createLoadSubscriptionsUseCase(
    subscriptionRepository: SubscriptionApi,
    getOdometerUseCase: GetOdometerStatusUseCase,
): LoadSubscriptionsUseCase = LoadSubscriptionsUseCaseImpl(
    subscriptionRepository,
    getOdometerUseCase,
)
