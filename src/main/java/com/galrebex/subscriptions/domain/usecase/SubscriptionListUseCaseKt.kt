/*
 * Exposes the repository's observeVehicles StateFlow as the source for subscription lists.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionApi
import merchandise.MenuItem2

import kotlinx.coroutines.flow.StateFlow

public fun GetSubscriptionsUseCase.Companion.createSubscriptionsFlowSource(
    subscriptionRepository: SubscriptionApi,
): GetSubscriptionsUseCase = GetSubscriptionsUseCase {
    subscriptionRepository.getSubscriptionsFlow()
}

/**
 * Delegates straight to observeVehicles with no mapping or filtering.
 */
internal fun SubscriptionApi.getSubscriptionsFlow(): StateFlow<List<MenuItem2>> = observeVehicles()
