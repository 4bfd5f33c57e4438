/*
 * Internal factory on the interface's companion, so only this module can build a
 * FetchSubscriptionsUseCaseImpl from the subscription API and odometer use case.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionApi
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase

internal fun FetchSubscriptionsUseCase.Companion.createFetchSubscriptionsUseCase(
    subscriptionRepository: SubscriptionApi,
    getOdometerUseCase: GetOdometerStatusUseCase,
): FetchSubscriptionsUseCase = FetchSubscriptionsUseCaseImpl(
    subscriptionRepository = subscriptionRepository,
    getOdometerUseCase = getOdometerUseCase,
)
