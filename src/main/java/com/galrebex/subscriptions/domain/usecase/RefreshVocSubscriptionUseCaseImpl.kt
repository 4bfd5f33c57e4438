/*
 * Refreshes a vin's subscription by calling deactivateSubscription on the status API; any
 * exception it throws reaches the caller.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionStatusApi

class RefreshVocSubscriptionUseCaseImpl(
    private val vocSubscriptionRepository: SubscriptionStatusApi,
) : RefreshVocSubscriptionUseCase {

    override suspend operator fun invoke(vin: String) {
        vocSubscriptionRepository.deactivateSubscription(vin)
    }
}
