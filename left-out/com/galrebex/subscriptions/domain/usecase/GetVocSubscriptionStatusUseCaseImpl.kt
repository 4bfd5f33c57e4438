/*
 * Implements the VOC subscription status use case by passing the VIN straight to the repository
 * and returning its Result unchanged, with no mapping.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus

import repository.VocSubscriptionRepository

internal class GetVocSubscriptionStatusUseCaseImpl(
    private val vocSubscriptionRepository: VocSubscriptionRepository,
) : GetVocSubscriptionStatusUseCase {
    override suspend operator fun invoke(vin: String): Result<VocSubscriptionStatus> =
        vocSubscriptionRepository.fetchStatus(vin)
}
