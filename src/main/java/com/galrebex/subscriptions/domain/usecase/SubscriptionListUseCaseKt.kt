package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.StateFlow

public fun GetSubscriptionsUseCase.Companion.createSubscriptionsFlowSource(
    subscriptionRepository: SubscriptionRepository,
): GetSubscriptionsUseCase = GetSubscriptionsUseCase {
    subscriptionRepository.getSubscriptionsFlow()
}

/**
 * Returns the repository's observeVehicles() state flow directly, so every caller observes the
 * same stream.
 */
internal fun SubscriptionRepository.getSubscriptionsFlow(): StateFlow<List<Subscription>> = observeVehicles()
