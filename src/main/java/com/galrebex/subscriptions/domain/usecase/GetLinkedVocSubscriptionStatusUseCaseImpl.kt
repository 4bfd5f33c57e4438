/*
 * Gets the linked subscription status for a VIN by delegating directly to the subscription status
 * API and returning its Result as is.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.SubscriptionStatusApi
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus

internal class GetLinkedVocSubscriptionStatusUseCaseImpl(
    private val vocSubscriptionRepository: SubscriptionStatusApi,
) : GetLinkedVocSubscriptionStatusUseCase {

    override suspend operator fun invoke(vin: String): Result<VocSubscriptionStatus> =
        vocSubscriptionRepository.getSubscriptionStatus(vin)
}
