/*
 * Implements GetVocSubscriptionStatusUseCase by delegating directly to the subscription status
 * API.
 */
package se.evtanor.vcc.domain.vehicle

import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import app.subscriptions.SubscriptionStatusApi as VocSubscriptionRepository

class GetVocSubscriptionStatusUseCaseImpl(
    private val vocSubscriptionRepository: VocSubscriptionRepository,
) : GetVocSubscriptionStatusUseCase {

    /**
     * Returns the API's Result unchanged, so failures reach the caller as they are.
     */
    override suspend operator fun invoke(vin: String): Result<VocSubscriptionStatus> {
        return vocSubscriptionRepository.getSubscriptionStatus(vin)
    }
}
